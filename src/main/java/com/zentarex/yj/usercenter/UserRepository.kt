/*
 * Declares a Retrofit service interface in which every member is a suspend function mapped to one
 * POST endpoint, so callers invoke it from a coroutine and get back a BaseEntity wrapper around
 * the decoded result. Arguments go into the request in one of two ways: @Query parameters are
 * appended to the URL query string even though the method is POST, and @Body parameters wrap their
 * payload in a ReqEntity that is serialized as the request body. Results without a dedicated bean
 * come back as a Gson JsonObject. The interface holds no state and needs no particular order of
 * calls. Several functions share one path, such as auction/search/v1 or appraisal/v1/mine/list,
 * and differ only in the query keys they send.
 */
package com.zentarex.yj.usercenter

import com.norvonor.data.entity.BaseEntity

import com.google.gson.JsonObject
import com.zentarex.yj.common.bean.AuctionListBean
import com.zentarex.yj.common.bean.AuthenticTasksBean
import com.zentarex.yj.common.bean.ExpertBean
import com.zentarex.yj.common.bean.ExpertVideoStatusBean
import com.zentarex.yj.common.bean.LiveNoticelInfo
import com.zentarex.yj.common.bean.PersonalInfo
import com.zentarex.yj.common.bean.RealNameStatusBean
import com.zentarex.yj.common.bean.ShopH5UrlBean
import com.zentarex.yj.common.bean.UGCThumbUpResult
import com.zentarex.yj.common.bean.XueguanBean
import com.zentarex.yj.common.bean.auction.AuctionReq
import com.zentarex.yj.common.bean.auction.BidListDetail
import com.zentarex.yj.common.bean.auction.PaymentListDetail
import com.zentarex.yj.common.bean.auction.RefundListDetail
import com.zentarex.yj.common.bean.auction.SellerAuthStatus
import com.zentarex.yj.common.bean.auction.SellerReposts
import com.zentarex.yj.common.bean.auction.SellerRepostsDetail
import com.zentarex.yj.common.bean.chat.ChatAppraisal
import com.zentarex.yj.common.bean.fenxiao.FxUserInfo
import com.zentarex.yj.common.bean.order.CouponListWrap
import com.zentarex.yj.common.bean.order.SimpleWrap
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.ugc.UGCBean
import com.zentarex.yj.mall.bean.UserGMarketInfo

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit creates the implementation at runtime. Kotlin fills in default argument values at the
 * call site before the call reaches the proxy, so calling reqUserAppraisal(7, 1) sends userId=7,
 * pgNo=1, num=20, auctionStatus=0 and isOld=1.
 */
interface UserRepository {
    /**
     * 我的接口
     */

    // 私信权限
    @POST("auction/isAllowToChat")
    suspend fun reqChatAccess(@Query("chatUserId") tarUserid: Int): BaseEntity<SimpleWrap>

    // 获取拍品
    @POST("appraisal/v1/mine/list")
    suspend fun reqUserAppraisal(
        @Query("userId") userId: Int,
        @Query("pgNo") pgNo: Int,
        @Query("num") num: Int = 20,
        @Query("auctionStatus") auctionStatus: Int = 0,
        @Query("isOld") isOld: Int = 1
    ): BaseEntity<List<AuthenticTasksBean>>

    // 获取某个商家的拍品
    @POST("auction/search/v1")
    suspend fun searchUserAppraisalList(
        @Query("expertId") expertId: Int,
        @Query("searchValue") searchValue: String,
        @Query("pgNo") pgNo: Int,
        @Query("num") num: Int = 20,
        @Query("searchType") searchType: String = "appraisal"
    ): BaseEntity<List<AuthenticTasksBean>>

    // 获取学习云课
    @POST("course/getListByExpertId")
    suspend fun reqExpertCourse(@Query("expertId") expertId: Int): BaseEntity<List<XueguanBean>>

    // 购买学习云课
    @POST("course/order/add")
    suspend fun reqBuyCourse(@Query("courseId") id: Int): BaseEntity<JsonObject>

    // 绑定头像
    @POST("user/modiuserinfo")
    suspend fun altAvatar(
        @Query("id") id: Int,
        @Query("avatar") avatar: String
    ): BaseEntity<JsonObject>

    @POST("user/businessCard/modify")
    suspend fun modifyUserCard(@Query("businessCard") businessCard: String): BaseEntity<JsonObject>

    /**
     * The price is sent as a Long query value exactly as given; this method does no unit
     * conversion or rounding.
     */
    @POST("auction/order/update/price")
    suspend fun reqAlterPrice(
        @Query("orderSn") orderSn: String,
        @Query("price") price: Long
    ): BaseEntity<JsonObject>

    /**
     * Returns the same PersonalInfo type as reqUserLicense, so both results can be handled by the
     * same display code.
     */
    @POST("user/unauth/qryotherinfo/v1")
    suspend fun reqOtherUser(@Query("id") id: Int): BaseEntity<PersonalInfo>

    /**
     * The server sees the keys from the annotations, not the Kotlin names: the argument named name
     * goes out as ticket and idNo goes out as randstr.
     */
    @POST("auction/user/getBusinessInfo")
    suspend fun reqUserLicense(
        @Query("userId") id: Int,
        @Query("ticket") name: String,
        @Query("randstr") idNo: String
    ): BaseEntity<PersonalInfo>

    // 协议同意
    @POST("system/agree/protocol")
    suspend fun agreeProtocol(@Query("type") type: Int, @Query("realName") name: String): BaseEntity<JsonObject>

    /**
     * The body is a ReqEntity with a Void payload, so only the envelope fields of ReqEntity are
     * serialized.
     */
    @POST("user/realStatus")
    suspend fun reqRealName(@Body body: ReqEntity<Void>): BaseEntity<RealNameStatusBean>

    /**
     * The AuctionReq filters travel inside the ReqEntity JSON body, not as query parameters,
     * unlike the search functions in this interface.
     */
    @POST("auction/list")
    suspend fun reqUserAuctionList(@Body req: ReqEntity<AuctionReq>): BaseEntity<List<AuctionListBean>>

    // 拍品列表
    @POST("auction/search/v1")
    suspend fun searchUserGoods(
        @Query("sellerUserId") sellerUserId: Int,
        @Query("searchValue") searchValue: String,
        @Query("pgNo") pgNo: Int,
        @Query("num") num: Int,
        @Query("searchType") searchType: String
    ): BaseEntity<List<AuctionListBean>>

    @POST("system/unauth/submit/event/v1")
    @Headers("tsaot:false")
    suspend fun submitAppEvent(@Body req: ReqEntity<UserEvent>): BaseEntity<JsonObject>

    /**
     * With the default of 1, calling reqIMNotice() with no arguments sends noticeType=1.
     */
    @POST("live/select/notice")
    suspend fun reqIMNotice(@Query("noticeType") t_: Int = 1): BaseEntity<LiveNoticelInfo>

    /**
     * imgScene is sent as a free-form string and is not checked here; the response reuses
     * ShopH5UrlBean, the same type reqShopUrl returns.
     */
    @POST("user/unauth/seller/shareImg")
    suspend fun reqShareImg(
        @Query("sellerUserId") sellerUserId: Int,
        @Query("imgScene") imgScene: String
    ): BaseEntity<ShopH5UrlBean>

    /**
     * The request identifies the shop only by sellerUserId.
     */
    @POST("auction/user/seller/h5/url")
    suspend fun reqShopUrl(@Query("sellerUserId") sellerUserId: Int): BaseEntity<ShopH5UrlBean>

    /**
     * The request carries nothing beyond the ReqEntity envelope; the applicant is not passed as an
     * argument.
     */
    @POST("auction/user/expertC2C/apply")
    suspend fun applyExpertShop(@Body req: ReqEntity<Void>): BaseEntity<JsonObject>

    /**
     * itemId and itemType together pick the liked item, and the result comes back as a
     * UGCThumbUpResult.
     */
    @POST("article/thumbsUp")
    suspend fun reqLike(
        @Query("itemId") itemId: Int,
        @Query("itemType") itemType: String
    ): BaseEntity<UGCThumbUpResult>

    // 获取知识随笔列表
    @POST("social/ugc/contentList/byUser")
    suspend fun reqUserUgcList(
        @Query("userId") userId: Int,
        @Query("pgNo") pgNo: Int,
        @Query("num") num: Int = 20
    ): BaseEntity<List<UGCBean>>

    /**
     * This shares auction/search/v1 with searchUserAppraisalList and searchUserGoods; here the
     * owner goes under userId instead of expertId or sellerUserId. For example,
     * searchUserUgcList(5, "tea", 1) sends userId=5, searchValue=tea, pgNo=1, num=20 and
     * searchType=ugc.
     */
    @POST("auction/search/v1")
    suspend fun searchUserUgcList(
        @Query("userId") userId: Int,
        @Query("searchValue") searchValue: String,
        @Query("pgNo") pgNo: Int,
        @Query("num") num: Int = 20,
        @Query("searchType") searchType: String = "ugc"
    ): BaseEntity<List<UGCBean>>

    // 抖音分享小程序
    @POST("user/dy/getShareId")
    suspend fun reqDyShareId(@Body req: ReqEntity<Void>): BaseEntity<SimpleWrap>

    // 小程序ios码 page '/pages/MainPage/MainPage' param '{"routerType":"activity","url":"pages/nav-nav","id":"6224"}'
    @POST("system/unauth/miniapp/getQRCode")
    suspend fun reqWxMiniCode(
        @Query("page") page: String,
        @Query("param") param: String
    ): BaseEntity<SimpleWrap>

    // 他的分销店铺
    @POST("mall/ghost/market/unauth/stallDetail")
    suspend fun reqUserGMarket(@Query("sellerUserId") id: Int): BaseEntity<UserGMarketInfo>

    // 查询分销商状态
    @POST("distribution/unauth/apply/info")
    suspend fun reqFxInfo(@Body req: ReqEntity<Void> = ReqEntity()): BaseEntity<FxUserInfo>

    // 升级店铺等级
    @POST("auction/user/shopLevel/up")
    suspend fun reqUpgradeShop(@Query("level") orderSn: String): BaseEntity<JsonObject>

    /**
     * 拍记
     */

    // 请求收入
    @POST("auction/user/reports/detail")
    suspend fun reqSellerReportsDetail(@Body req: ReqEntity<Void>): BaseEntity<SellerRepostsDetail>

    // 请求拍记
    @POST("auction/user/reports")
    suspend fun reqSellerReports(@Body req: ReqEntity<Void>): BaseEntity<SellerReposts>

    // 请求退款列表详情
    @POST("auction/user/reports/refund")
    suspend fun reqRefundReportsDetail(
        @Query("dateType") dateType: String,
        @Query("month") month: String?
    ): BaseEntity<RefundListDetail>

    @POST("auction/user/reports/bidding")
    suspend fun reqBidReportsDetail(
        @Query("dateType") dateType: String,
        @Query("month") month: String?
    ): BaseEntity<BidListDetail>

    /**
     * The parameters work as in reqBidReportsDetail, but the result is decoded as a
     * PaymentListDetail.
     */
    @POST("auction/user/reports/deal")
    suspend fun reqIncomeReportsDetail(
        @Query("dateType") dateType: String,
        @Query("month") month: String?
    ): BaseEntity<PaymentListDetail>

    /**
     * The caller is not passed as an argument; the body is only the ReqEntity envelope.
     */
    @POST("auction/user/find/seller/authentication")
    suspend fun reqSellerAuth(@Body req: ReqEntity<Void>): BaseEntity<SellerAuthStatus>

    /**
     * The response body is decoded into Unit.
     */
    @POST("user/follow/relation/del")
    suspend fun reqDelFans(@Query("fansUserId") fansUserId: Int): BaseEntity<Unit>

    /**
     * The argument named id goes out under the query key expertId.
     */
    @POST("export/unauth/v1/detail")
    suspend fun reqExpertDetail(@Query("expertId") id: Int): BaseEntity<ExpertBean>

    /**
     * Unlike most paged calls in this interface, num has no default, so every caller must give the
     * page size.
     */
    @POST("appraisal/getByExpertId")
    suspend fun reqExpertAppraisal(@Query("expertId") expertId:Int,
                                   @Query("pgNo") pgNo: Int,
                                   @Query("num") num: Int) : BaseEntity<List<AuthenticTasksBean>>

    /**
     * 会员优惠券
     */
    // 未登陆用户查询展示的优惠券
    @POST("coupon/unauth/listByStatus")
    suspend fun reqCouponsByStatus(
        @Query("sceneType") sceneType: String,
        @Query("query") query: String,
        @Query("sellerId") sellerId: Int,
        @Query("status") status: Int,
        @Query("pgNo") pgNo: Int,
        @Query("num") num: Int = 20
    ): BaseEntity<CouponListWrap>

    /**
     *  专家聊天列表记录
     */
    @POST("appraisal/v1/mine/list")
    suspend fun reqAppraisalForChat(
        @Query("pgNo") pgNo: Int,
        @Query("goodsName") goodsName: String,
        @Query("num") num: Int = 20, // 每页数量
        @Query("isOld") isOld: Int = 1,
        @Query("auctionStatus") searchType: Int = 3
    ): BaseEntity<List<ChatAppraisal>>

    /**
     * The lookup takes only expertId and returns an ExpertVideoStatusBean.
     */
    @POST("expert/video/status")
    suspend fun expertVideoStatus(@Query("expertId") expertId: Int): BaseEntity<ExpertVideoStatusBean>
}
