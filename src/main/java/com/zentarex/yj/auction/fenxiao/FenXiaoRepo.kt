/*
 * Declares the Retrofit endpoints for the distribution feature; Retrofit builds the implementation
 * from the annotations. Every call is a suspending POST that returns its payload wrapped in
 * BaseEntity. Most calls send their arguments as query parameters, and the rest send a ReqEntity
 * body. Paged lists take pgNo and num and return BaseListBean, and num defaults to 20 in most of
 * them.
 */
package com.zentarex.yj.auction.fenxiao

import com.norvonor.data.entity.BaseEntity
import com.norvonor.data.entity.BaseListBean

import com.chuanglan.shanyan_sdk.RecommendBehaviorReporter
import com.google.gson.JsonObject
import com.zentarex.yj.common.bean.AuctionDetailBean
import com.zentarex.yj.common.bean.AuctionListBean
import com.zentarex.yj.common.bean.PersonalInfo
import com.zentarex.yj.common.bean.SellerListInfoBean
import com.zentarex.yj.common.bean.auction.AucListReq
import com.zentarex.yj.common.bean.auction.OrderBean
import com.zentarex.yj.common.bean.fenxiao.AddStoreReq
import com.zentarex.yj.common.bean.fenxiao.DeleteReq
import com.zentarex.yj.common.bean.fenxiao.FxCommissionBean
import com.zentarex.yj.common.bean.fenxiao.FxDataBoard
import com.zentarex.yj.common.bean.fenxiao.FxMemberBean
import com.zentarex.yj.common.bean.fenxiao.FxMemberCount
import com.zentarex.yj.common.bean.fenxiao.FxOrderBean
import com.zentarex.yj.common.bean.fenxiao.FxRuleWrap
import com.zentarex.yj.common.bean.fenxiao.FxUserBean
import com.zentarex.yj.common.bean.fenxiao.FxUserInfo
import com.zentarex.yj.common.bean.fenxiao.IncomeSettingInfo
import com.zentarex.yj.common.bean.fenxiao.LiveAddReq
import com.zentarex.yj.common.bean.fenxiao.UpShelveReq
import com.zentarex.yj.common.bean.order.SimpleWrap
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.mall.bean.BookDetailInfo
import com.zentarex.yj.mall.bean.BookInfo
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface FenXiaoRepo {
    /**
     * 淘专区
     */
    @POST("distribution/selection/list")
    suspend fun reqSquareList(@Query("classfyId") classfyId: Int, @Query("pgNo") pgNo: Int, @Query("imei") imei: String = RecommendBehaviorReporter.deviceId(), @Query("num") num: Int = 20): BaseEntity<BaseListBean<AuctionListBean>>

    /**
     * Takes a body, while reqSearchShop sends query parameters to the same path.
     */
    @POST("distribution/selection/search")
    suspend fun reqSearch(@Body req: ReqEntity<AucListReq>): BaseEntity<BaseListBean<AuctionListBean>>

    /**
     * searchType defaults to "seller", so the list is typed as SellerListInfoBean instead of
     * auction items.
     */
    @POST("distribution/selection/search")
    suspend fun reqSearchShop(@Query("searchValue") key: String, @Query("pgNo") pgNo: Int, @Query("num") num: Int = 20, @Query("searchType") searchType: String = "seller"): BaseEntity<BaseListBean<SellerListInfoBean>>

    /**
     * Returns a raw JsonObject, so callers read the fields themselves.
     */
    @POST("distribution/goods/putaway")
    suspend fun reqUpShelve(@Body body: ReqEntity<UpShelveReq>): BaseEntity<JsonObject>

    @POST("distribution/selection/detail")
    suspend fun reqSquareGoodsDetail(@Query("itemId") itemId: Long, @Query("itemType") itemType: String): BaseEntity<AuctionDetailBean>

    /**
     * Looks up a mall product by Int id, unlike the selection detail above, which uses a Long
     * itemId plus an itemType.
     */
    @POST("mall/product/unauth/detail")
    suspend fun reqAuctionDetail(@Query("id") id: Int): BaseEntity<BookDetailInfo>

    /**
     * Retrofit leaves out query parameters whose value is null, so pUserId and liveId are not sent
     * when left at their default. num defaults to one item.
     */
    @POST("mall/product/buy/v1")
    suspend fun reqBuyAccessGoods(@Query("skuId") skuId: Int, @Query("pUserId") pUserId: Int? = null, @Query("num") num: Int = 1, @Query("liveId") liveId: Int? = null): BaseEntity<OrderBean>

    /**
     * 上下架商品
     */
    @POST("distribution/store/goods/add")
    suspend fun reqAddGoods(@Body body: ReqEntity<AddStoreReq>): BaseEntity<Unit>

    /**
     * The body has no default here, unlike reqFxUser, so callers must pass a ReqEntity.
     */
    @POST("distribution/goods/waitPendingCnt")
    suspend fun reqStoreGoodsCnt(@Body req: ReqEntity<Void>): BaseEntity<SimpleWrap>

    /**
     * Scoped by both classfyId and liveId.
     */
    @POST("distribution/store/goods/list")
    suspend fun reqStoreList(@Query("classfyId") id: Int, @Query("liveId") liveId: Int, @Query("pgNo") pgNo: Int, @Query("num") num: Int = 20): BaseEntity<BaseListBean<AuctionListBean>>

    /**
     * Adds a status filter, and num has no default, so every caller sets the page size.
     */
    @POST("distribution/goods/list")
    suspend fun reqStoreListTest(@Query("classfyId") id: Int, @Query("pgNo") pgNo: Int, @Query("status") status: Int, @Query("num") num: Int): BaseEntity<BaseListBean<AuctionListBean>>

    @POST("distribution/store/goods/delete")
    suspend fun reqDeleteStoreGoods(@Body body: ReqEntity<DeleteReq>): BaseEntity<JsonObject>

    /**
     * finePrice is a Long. When uid is null, distributorUserId is left out of the request.
     */
    @POST("distribution/goods/updatePrice")
    suspend fun reqAlterPrice(@Query("id") id: Int, @Query("finePrice") finePrice: Long, @Query("distributorUserId") uid: Int?): BaseEntity<SimpleWrap>

    @POST("distribution/goods/putOff")
    suspend fun reqOffShelve(@Query("id") id: Long): BaseEntity<JsonObject>

    /**
     * Adds goods through a body. Showing and hiding, below, both take the same liveId and itemId
     * pair.
     */
    @POST("live/store/goods/add")
    suspend fun reqAddLiveGood(@Body req: ReqEntity<LiveAddReq>): BaseEntity<Unit>

    @POST("live/store/goods/show")
    suspend fun reqUpShelveLiveGoods(@Query("liveId") liveId: Int, @Query("itemId") itemId: Int): BaseEntity<Unit>

    @POST("live/store/goods/hide")
    suspend fun reqOffShelveLiveGoods(@Query("liveId") liveId: Int, @Query("itemId") itemId: Int): BaseEntity<Unit>

    @POST("live/store/unauth/goods/list")
    suspend fun reqFxLiveGoods(@Query("liveId") liveId: Int, @Query("pgNo") pgNo: Int, @Query("num") num: Int = 20): BaseEntity<BaseListBean<AuctionListBean>>

    /**
     * 小程序二维码
     */
    @POST("system/unauth/miniapp/getQRCode")
    suspend fun reqWxMiniCode(@Query("page") page: String, @Query("param") param: String): BaseEntity<SimpleWrap>

    /**
     * 分销苑
     */
    @POST("distribution/mine/info")
    suspend fun reqFxUser(@Body req: ReqEntity<Void> = ReqEntity()): BaseEntity<FxUserInfo>

    /**
     * Fetches another user's public profile by id from an unauth path.
     */
    @POST("user/unauth/qryotherinfo/v1")
    suspend fun reqOtherUser(@Query("id") id: Int): BaseEntity<PersonalInfo>

    /**
     * The income breakdown depends on the type string the caller passes.
     */
    @POST("distribution/mine/income")
    suspend fun reqFxIncome(@Query("type") t: String): BaseEntity<FxCommissionBean>

    /**
     * Defaults to an empty ReqEntity, so it can be called with no arguments.
     */
    @POST("distribution/member/number")
    suspend fun reqMemberCount(@Body req: ReqEntity<Void> = ReqEntity()): BaseEntity<FxMemberCount>

    /**
     * 店员
     */
    @POST("distribution/member/list")
    suspend fun reqShopManList(@Query("memberType") t: String, @Query("pgNo") pgNo: Int, @Query("num") num: Int = 20): BaseEntity<BaseListBean<FxUserBean>>

    /**
     * Filters members by a memberType string and a search key.
     */
    @POST("distribution/member/list")
    suspend fun reqMemberList(@Query("memberType") t: String, @Query("searchValue") key: String, @Query("pgNo") pgNo: Int, @Query("num") num: Int = 20): BaseEntity<BaseListBean<FxMemberBean>>

    /**
     * Same path as reqMemberList, but filters by an Int status instead of memberType.
     */
    @POST("distribution/member/list")
    suspend fun reqMemberList2(@Query("status") t: Int, @Query("searchValue") key: String, @Query("pgNo") pgNo: Int, @Query("num") num: Int = 20): BaseEntity<BaseListBean<FxMemberBean>>

    /**
     * Sends both ids as Longs: supUserId is the new superior and memberId is the member being
     * moved.
     */
    @POST("distribution/member/updateRelation")
    suspend fun reqUpgradeStaff(@Query("supUserId") supUserId: Long, @Query("memberId") memberId: Long): BaseEntity<Unit>

    /**
     * 收益设置
     */
    @POST("distribution/profit/add")
    suspend fun reqAlterIncomeSetting(@Body req: ReqEntity<IncomeSettingInfo>): BaseEntity<Unit>

    /**
     * Reads the values that reqAlterIncomeSetting writes, using a default empty body.
     */
    @POST("distribution/profit/info")
    suspend fun reqIncomeSetting(@Body req: ReqEntity<Void> = ReqEntity()): BaseEntity<IncomeSettingInfo>

    /**
     * The body has no default, so callers pass a ReqEntity explicitly.
     */
    @POST("distribution/rule")
    suspend fun reqRules(@Body req: ReqEntity<Void>): BaseEntity<FxRuleWrap>

    /**
     * The response carries no payload, so success is judged from the BaseEntity wrapper alone.
     */
    @POST("distribution/apply")
    suspend fun reqApplyDistributor(@Body req: ReqEntity<Void>): BaseEntity<Unit>

    /**
     * Paged profit records, twenty per page unless num is given.
     */
    @POST("distribution/profit/record")
    suspend fun reqIncomeOrderList(@Query("pgNo") pgNo: Int, @Query("num") num: Int = 20): BaseEntity<BaseListBean<FxOrderBean>>

    /**
     * Both the date and the dateType are sent to the server as plain strings.
     */
    @POST("distribution/data/board")
    suspend fun reqFxDataBoard(@Query("date") date: String, @Query("dateType") dateType: String): BaseEntity<FxDataBoard>

    /**
     * 分销商城 官方选购商品
     */
    @POST("distribution/product/list")
    suspend fun reqAccessGoodsList(@Query("type") type: String, @Query("pgNo") pgNo: Int, @Query("num") num: Int = 20): BaseEntity<BaseListBean<BookInfo>>
}
