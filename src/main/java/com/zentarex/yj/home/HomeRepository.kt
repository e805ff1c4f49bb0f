/*
 * Declares the home screen's network calls as Retrofit suspend functions, each a POST to a
 * relative path that Retrofit resolves against its configured base URL. Arguments go either as
 * query parameters or as a ReqEntity request body. Every result is wrapped in BaseEntity, with
 * BaseListBean used where the response is paged. The functions must be called from a coroutine,
 * and several declare default arguments so callers can omit them.
 */
package com.zentarex.yj.home

import com.norvonor.data.entity.BaseEntity
import com.norvonor.data.entity.BaseListBean
import com.google.gson.JsonObject
import com.zentarex.yj.common.bean.AuctionListBean
import com.zentarex.yj.common.bean.BannerBean
import com.zentarex.yj.common.bean.ClassfyBean
import com.zentarex.yj.common.bean.HasNewMeetingBean
import com.zentarex.yj.common.bean.PopShowBean
import com.zentarex.yj.common.bean.RankListBean
import com.zentarex.yj.common.bean.ResaleBannerWrap
import com.zentarex.yj.common.bean.SellerListInfoBean
import com.zentarex.yj.common.bean.SysIcon
import com.zentarex.yj.common.bean.auction.AdBean
import com.zentarex.yj.common.bean.auction.AucListReq
import com.zentarex.yj.common.bean.auction.PersonalGoodsWrap
import com.zentarex.yj.common.bean.financial.FinancialGoodsInfo
import com.zentarex.yj.common.bean.order.CouponListWrap
import com.zentarex.yj.common.bean.order.SimpleWrap
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.bean.respose.FollowerLiveBean
import com.zentarex.yj.common.bean.user.FollowInfo
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface HomeRepository {
    /**
     * Shares its path with reqResaleBanner; here the caller chooses the banner type and the body
     * is parsed as a list of BannerBean.
     */
    @POST("system/getBanners/v1")
    suspend fun reqBanners(@Query("bannerType") type: Int): BaseEntity<List<BannerBean>>

    @POST("system/getAllClassfy")
    suspend fun reqAllClassify(@Body requestBody: ReqEntity<Void>): BaseEntity<List<ClassfyBean>>

    @POST("user/unauth/getPersonalClassfy")
    suspend fun reqPersonalClassify(@Body requestBody: ReqEntity<Void>): BaseEntity<List<ClassfyBean>>

    @POST("system/share/v1")
    suspend fun share(
        @Query("userId") userId: Int,
        @Query("contentType") type: Int,
        @Query("contentId") contentId: Int,
        @Query("dest") dest: Int
    ): BaseEntity<FollowInfo>

    /**
     * Returns a bare list, while reqGoods below sends the same request type to another path and
     * gets a paged BaseListBean.
     */
    @POST("auction/list/v1")
    suspend fun reqAuctions(@Body req: ReqEntity<AucListReq>): BaseEntity<List<AuctionListBean>>

    @POST("auction/unauth/list/main/v2")
    suspend fun reqGoods(@Body req: ReqEntity<AucListReq>): BaseEntity<BaseListBean<AuctionListBean>>

    @POST("auction/unauth/rec/personal")
    suspend fun reqPersonalGoods(
        @Query("logId") logId: String,
        @Query("distinctId") distinctId: String,
        @Query("categoryId") categoryId: Int,
        @Query("itemId") itemId: Int?,
        @Query("itemType") itemType: String?,
        @Query("adsense") adsense: Int?,
        @Query("isAllResell") isAllResell: Int?,
        @Query("page") reqPage: String?,
        @Query("pgNo") pgNo: Int,
        @Query("num") num: Int
    ): BaseEntity<PersonalGoodsWrap>

    @POST("user/setLikeClassfy")
    suspend fun setInterestClassify(@Query("likeClassfy") ids: String): BaseEntity<JsonObject>

    @POST("user/unauth/aiRec/add")
    suspend fun initAliRec(@Query("imei") imei: String?): BaseEntity<JsonObject>


    @POST("auction/unauth/seller/list")
    suspend fun reqRecmdShop(
        @Query("pgNo") pgNo: Int,
        @Query("num") num: Int
    ): BaseEntity<BaseListBean<SellerListInfoBean>>

    @POST("auction/meeting/hasNewMeeting")
    suspend fun reqNewMeetingDot(
        @Body req: ReqEntity<Void>

    ): BaseEntity<HasNewMeetingBean>

    /**
     * The default ReqEntity() lets callers omit the body; the result is a single String, not a
     * list.
     */
    @POST("auction/search/hot")
    suspend fun reqHotSearch(
        @Body req: ReqEntity<Void> = ReqEntity()

    ): BaseEntity<String>

    @POST("appraisal/unauth/rankList")
    suspend fun reqRankList(
        @Body req: ReqEntity<Void>

    ): BaseEntity<RankListBean.MsgBean>


    @POST("live/getList")
    suspend fun reqFollowedAnchor(
        @Query("userId") userId: Int
    ): BaseEntity<FollowerLiveBean>

    /**
     * Paged by pgNo and num, yet unlike reqGoods the response is a bare List rather than
     * BaseListBean.
     */
    @POST("auction/new/list")
    suspend fun reqNewGoods(
        @Query("userId") userId: Int,
        @Query("pgNo") pgNo: Int,
        @Query("num") num: Int
    ): BaseEntity<List<AuctionListBean>>


    @POST("unauth/popwin/show")
    suspend fun reqPop(@Query("page") page: String): BaseEntity<PopShowBean>

    @POST("user/follow/relation/anchor")
    suspend fun reqFollow(
        @Query("followUserId") uid: Int,
        @Query("followStatus") follow: Int,
        @Query("liveId") liveId: Int? = null
    ): BaseEntity<FollowInfo>

    @POST("goods/pledge/unauth/subject/matter/list")
    suspend fun reqHomeFinance(
        @Query("pgNo") pgNo: Int,
        @Query("num") num: Int
    ): BaseEntity<BaseListBean<FinancialGoodsInfo>>

    @POST("user/unauth/getFocusFlag")
    suspend fun reqHomeFocusDot(
        @Body req: ReqEntity<Void> = ReqEntity()
    ): BaseEntity<SimpleWrap>


    @POST("coupon/unauth/list")
    suspend fun reqCoupons(
        @Query("sceneType") sceneType: String,
        @Query("type") type: String,
        @Query("sellerId") sellerId: Int,
        @Query("pgNo") pgNo: Int,
        @Query("num") num: Int
    ): BaseEntity<CouponListWrap>

    @POST("system/unauth/ad/list")
    suspend fun reqAdsList(
        @Query("page") page: String
    ): BaseEntity<BaseListBean<AdBean>>

    /**
     * Same path as reqBanners, with bannerType defaulting to 23 and the body parsed as
     * ResaleBannerWrap instead of a list.
     */
    @POST("system/getBanners/v1")
    suspend fun reqResaleBanner(
        @Query("bannerType") type: Int = 23
    ): BaseEntity<ResaleBannerWrap>

    /**
     * page defaults to "home", so a call with no arguments requests that page's navigation icons.
     */
    @POST("system/unauth/navigation")
    suspend fun reqSystemIcons(
        @Query("page") page: String = "home"
    ): BaseEntity<BaseListBean<SysIcon>>
}
