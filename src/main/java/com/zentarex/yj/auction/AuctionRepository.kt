/*
 * Declares the HTTP endpoints that the auction feature calls as Retrofit suspend functions. The
 * endpoints cover listings, bids, meetings, deposit and credit queries, blank cards, store goods,
 * bills, collections and the auctionArchives data. In each call the caller passes plain values,
 * which Retrofit sends as URL query parameters, or a ReqEntity, which it serializes as the request
 * body. The JSON reply is decoded into a BaseEntity whose type argument is the method's declared
 * payload. The interface holds no state and needs no call order, but every method is suspend, so
 * it must be called from a coroutine.
 */
package com.zentarex.yj.auction

import com.norvonor.data.entity.BaseEntity
import com.norvonor.data.entity.BaseListBean
import com.norvonor.data.entity.BaseShareList
import com.google.gson.JsonObject
import com.zentarex.yj.auction.share.ShareBean
import com.zentarex.yj.common.bean.AuctionBean
import com.zentarex.yj.common.bean.AuctionDetailBean
import com.zentarex.yj.common.bean.AuctionGoodsAllClassfyBean
import com.zentarex.yj.common.bean.AuctionGroupGoodsListBean
import com.zentarex.yj.common.bean.AuctionGroupInfoBean
import com.zentarex.yj.common.bean.AuctionListBean
import com.zentarex.yj.common.bean.AuctionLooksBean
import com.zentarex.yj.common.bean.BidBean
import com.zentarex.yj.common.bean.BidListBean
import com.zentarex.yj.common.bean.Collectlists
import com.zentarex.yj.common.bean.CommonContentBean
import com.zentarex.yj.common.bean.CreditInfoBean
import com.zentarex.yj.common.bean.ExplainBean
import com.zentarex.yj.common.bean.ExpressBean
import com.zentarex.yj.common.bean.PersonalInfo
import com.zentarex.yj.common.bean.PtjdBean
import com.zentarex.yj.common.bean.ReportBean
import com.zentarex.yj.common.bean.SellerListInfoBean
import com.zentarex.yj.common.bean.ShareImgBean
import com.zentarex.yj.common.bean.ShippingAddressBean
import com.zentarex.yj.common.bean.auction.AddCardCbgReq
import com.zentarex.yj.common.bean.auction.ApplyAuctionReq
import com.zentarex.yj.common.bean.auction.ApplyAuctionResp
import com.zentarex.yj.common.bean.auction.AucListReq
import com.zentarex.yj.common.bean.auction.AuctionDateBean
import com.zentarex.yj.common.bean.auction.AuctionMeetingList
import com.zentarex.yj.common.bean.auction.CurrencyInfo
import com.zentarex.yj.common.bean.auction.DateGroupBean
import com.zentarex.yj.common.bean.auction.DepositInfo
import com.zentarex.yj.common.bean.auction.FidelityCardBean
import com.zentarex.yj.common.bean.auction.GoodsReport
import com.zentarex.yj.common.bean.auction.MeetingBidLimit
import com.zentarex.yj.common.bean.auction.MeetingBill
import com.zentarex.yj.common.bean.auction.MeetingBillDetail
import com.zentarex.yj.common.bean.auction.MeetingSectionWrap
import com.zentarex.yj.common.bean.auction.OrderBean
import com.zentarex.yj.common.bean.auction.PcnListReq
import com.zentarex.yj.common.bean.auction.ReplenishReq
import com.zentarex.yj.common.bean.auction.ResaleSectionWrap
import com.zentarex.yj.common.bean.auction.ShareStatus
import com.zentarex.yj.common.bean.auction.WTPGoods
import com.zentarex.yj.common.bean.auction.WTPMeeting
import com.zentarex.yj.common.bean.auction.WTPrice
import com.zentarex.yj.common.bean.fenxiao.AddStoreReq
import com.zentarex.yj.common.bean.fenxiao.DeleteReq
import com.zentarex.yj.common.bean.fenxiao.FxGoodsStsBean
import com.zentarex.yj.common.bean.order.FidelityCardReq
import com.zentarex.yj.common.bean.order.SimpleWrap
import com.zentarex.yj.common.bean.porcelain.CompanyWrap
import com.zentarex.yj.common.bean.porcelain.GoodsDetailInfo
import com.zentarex.yj.common.bean.porcelain.GoodsInfo
import com.zentarex.yj.common.bean.porcelain.GoodsReq
import com.zentarex.yj.common.bean.porcelain.GroupInfo
import com.zentarex.yj.common.bean.porcelain.MeetingInfo
import com.zentarex.yj.common.bean.porcelain.MeetingReq
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.bean.ugc.UGCBean
import com.zentarex.yj.common.bean.user.CountInfo
import com.zentarex.yj.common.sensors.RecTraceInfoMock

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime, and every method sends a POST to its path
 * relative to the client's base URL. Query parameters typed as nullable, such as traceId or
 * liveId, are left out of the URL when null. Default argument values are filled in by the Kotlin
 * caller before Retrofit sees the call, so they are sent like explicit ones. For example,
 * searchShop("vase", 2) sends auction/search/v1?searchValue=vase&pgNo=2&num=20&searchType=seller.
 * That is the same path as searchGoods and searchMeetingGoods, and only the searchType value or
 * the body tells the calls apart.
 */
interface AuctionRepository {

    /**
     * 请求拍卖列表
     */
    @POST("auction/list/v1")
    suspend fun reqAuctionList(@Body req: ReqEntity<AucListReq>): BaseEntity<List<AuctionListBean>>

    /**
     * 商品详情/拍卖详情
     */
    @POST("auction/detail")
    suspend fun reqAuctionDetail(@Query("auctionId") auctionId: Int): BaseEntity<AuctionDetailBean>

    /**
     * 购买固定价格商品
     */
    @POST("mall/goods/v1/buy")
    suspend fun reqBuyFixedGoods(@Query("skuId") skuId: Int, @Query("liveId") liveId: Int?): BaseEntity<OrderBean>

    /**
     * 查询拍品保证金
     */
    @POST("auction/select/deposit")
    suspend fun reqAuctionDeposit(
        @Query("isYoupin") type:Int,
        @Query("creditType") ctype:String,
        @Query("auctionId") auctionId: Int
    ): BaseEntity<CreditInfoBean>

    /**
     * 获取信用额度信息
     */
    @POST("auction/user/credit/info")
    suspend fun reqCreditInfo(
        @Query("auctionId") auctionId: Int,
        @Query("creditType") creditType: String
    ): BaseEntity<CreditInfoBean>

    /**
     * 获取拍卖预展
     */
    @POST("auction/looks")
    suspend fun reqAuctionLooks(@Body req: ReqEntity<Void>): BaseEntity<AuctionLooksBean>

    /***
     * 出价
     */
    @POST("auction/bid/add")
    suspend fun reqBid(
        @Query("auctionId") id: Int,
        @Query("bidAmount") amount: Long,
        @Query("headImg") headImg: String,
        @Query("nickname") nickname: String,
        @Query("traceId") traceId: String?,
        @Query("traceInfo") traceInfo: String?,
        @Query("sceneId") sceneId: String?,
        @Query("imei")imei: String?
    ): BaseEntity<BidBean>

    /**
     * 下架拍品
     */
    @POST("auction/pulloff")
    suspend fun reqUnShelve(@Query("auctionId") auctionId: Int): BaseEntity<JsonObject>

    /**
     * 同场拍卖商品列表
     */
    @POST("auction/unauth/sameGroupList")
    suspend fun reqSameGroupGoods(
        @Query("auctionId") auctionId: Int,
        @Query("pgNo") pgNo: Int,
        @Query("num") num: Int
    ): BaseEntity<List<AuctionGroupGoodsListBean>>

    /**
     * 查询币种列表
     */
    @POST("system/unauth/currency/list")
    suspend fun reqCurrencyList(
        @Body req: ReqEntity<Void>
    ): BaseEntity<BaseListBean<CurrencyInfo>>

    /**
     * 查询举报状态
     */
    @POST("system/complain/query")
    suspend fun reqReportStatus(
        @Query("complainId") id: Int,
        @Query("type") type: Int,
        @Query("informantUserId") userId: Int
    ): BaseEntity<ReportBean.MsgBean>

    /**
     * 申请复鉴
     */
    @POST("appraisal/accident/add")
    suspend fun reqRejudge(
        @Query("taskId") taskId: Int,
        @Query("accidentDesc") accidentDesc: String
    ): BaseEntity<JsonObject>

    /**
     * 获取押金规则说明
     */
    @POST("auction/deposit/explain")
    suspend fun reqDepositRule(
        @Query("type") name: String
    ): BaseEntity<List<ExplainBean.MsgBean>>

    /**
     * 个人信息
     */
    @POST("user/unauth/qryotherinfo/v1")
    suspend fun reqOtherUser(@Query("id") id: Int): BaseEntity<PersonalInfo>

    /**
     * 关注或取消关注用户
     */
    @POST("user/follow/relation/anchor")
    suspend fun reqFollowUser(@Query("followUserId") id: Int, @Query("followStatus") follow: Int): BaseEntity<JsonObject>

    /**
     * 获取拍卖场次
     */
    @POST("auction/meeting/unauth/calendar")
    suspend fun reqMeetingCalendar(@Query("date") date: String): BaseEntity<BaseListBean<AuctionDateBean>>

    /**
     * 按日期获取拍卖组列表
     */
    @POST("auction/meeting/unauth/getGroupListByDate")
    suspend fun reqDateGroupList(
        @Query("date") date: String,
        @Query("pgNo") pgNo: Int,
        @Query("num") num: Int
    ): BaseEntity<BaseListBean<DateGroupBean>>

    /**
     * 按场次查看拍品
     */
    @POST("auction/meeting/unauth/section/goodsList")
    suspend fun reqMeetingSectionGoods(
        @Query("sectionId") sectionId: Int,
        @Query("pgNo") pgNo: Int,
        @Query("num") num: Int = 20
    ): BaseEntity<BaseListBean<AuctionGroupGoodsListBean>>

    /**
     * 拍卖专场详情
     */
    @POST("auction/meeting/unauth/section/detail")
    suspend fun reqMeetingSectionDetail(@Query("sectionId") sectionId: Int): BaseEntity<MeetingSectionWrap>

    /**
     * 拍卖组信息
     */
    @POST("auction/meeting/unauth/group/info")
    suspend fun reqMeetingGroup(@Query("groupId") groupId: Int): BaseEntity<AuctionGroupInfoBean>

    /**
     * 搜索拍品
     */
    @POST("auction/search/v1")
    suspend fun searchGoods(
        @Body req: ReqEntity<AucListReq>
    ): BaseEntity<List<AuctionListBean>>

    /**
     * 拍卖会关联视频
     */
    @POST("social/unauth/guide/video/list")
    suspend fun reqMeetingVideos(
        @Query("userId") userId: Int,
        @Query("pgNo") pgNo: Int,
        @Query("num") num: Int
    ): BaseEntity<BaseListBean<UGCBean>>

    /**
     * 卖场排行列表
     */
    @POST("auction/unauth/seller/list")
    suspend fun reqShopList(
        @Query("rankType") t: String,
        @Query("pgNo") pgNo: Int,
        @Query("num") num: Int = 20
    ): BaseEntity<BaseListBean<SellerListInfoBean>>

    /**
     * 语音转文字
     */
    @Headers("READ_TIMEOUT:100000", "WRITE_TIMEOUT:100000")
    @POST("appraisal/unauth/voice/convert")
    suspend fun reqVoiceConvert(
        @Query("taskId") taskId: Int
    ): BaseEntity<CommonContentBean>

    /**
     * 订阅或取消订阅
     */
    @POST("auction/push")
    suspend fun auctionPush(
        @Query("userId") userId: Int,
        @Query("auctionId") auctionId: Int,
        @Query("flag") flag: Int
    ):  BaseEntity<JsonObject>

    /**
     * 拍卖预展商品报备
     */
    @POST("auction/meeting/looks/apply")
    suspend fun applyGoodsReport(
        @Query("auctionId") auctionId: Int,
        @Query("ask") ask: String,
        @Query("remark") remark: String
    ): BaseEntity<JsonObject>

    /**
     * 拍卖预展商品报备详情
     */
    @POST("auction/meeting/looks/detail")
    suspend fun reqGoodsReportDetail(
        @Query("id") id: Int
    ): BaseEntity<GoodsReport>

    /**
     * 拍卖预展商品报备列表
     */
    @POST("auction/meeting/looks/list")
    suspend fun reqGoodsReportList(
        @Query("pgNo") pgNo: Int,
        @Query("num") num: Int
    ): BaseEntity<BaseListBean<GoodsReport>>

    /**
     * 取消拍卖预展商品报备
     */
    @POST("auction/meeting/looks/del")
    suspend fun reqDeleteGoodsReport(
        @Query("id") id: Int
    ): BaseEntity<JsonObject>

    /**
     * 投诉举报
     */
    @POST("system/complain/add")
    suspend fun report(
        @Query("content") contentId: Int,
        @Query("userId") tarUserId: Int,
        @Query("name") goodsName: String,
        @Query("complainId") complainId: Int,
        @Query("type") type: Int,
        @Query("informantUserId") mid: Int
    ): BaseEntity<JsonObject>


    /**
     * 搜索拍卖会拍品
     */
    @POST("auction/search/v1")
    suspend fun searchMeetingGoods(
        @Query("searchValue") key: String,
        @Query("pgNo") pgNo: Int,
        @Query("num") num: Int = 20,
        @Query("searchType") searchType: String = "meetingAuction"
    ): BaseEntity<List<AuctionGroupGoodsListBean>>

    /**
     * 申请添加卡存兑
     */
    @POST("appraisal/fidelityNo/apply")
    suspend fun reqAddCardCbg(@Body req: ReqEntity<AddCardCbgReq>): BaseEntity<JsonObject>

    /**
     * 搜索卖场
     */
    @POST("auction/search/v1")
    suspend fun searchShop(
        @Query("searchValue") key: String,
        @Query("pgNo") pgNo: Int,
        @Query("num") num: Int = 20,
        @Query("searchType") searchType: String = "seller"
    ): BaseEntity<List<SellerListInfoBean>>

    /**
     * 用户浏览轨迹服务
     */
    @POST("log/track/ali")
    @Headers("tsaot:false")
    suspend fun testTrack(@Body req: ReqEntity<RecTraceInfoMock>): BaseEntity<JsonObject>

    /**
     * 优品推荐
     */
    @POST("auction/unauth/youpin/recommentList")
    suspend fun reqYouPinRecommend(
        @Query("orderType") orderType: String,
        @Query("pgNo") pgNo: Int,
        @Query("num") num: Int = 20
    ): BaseEntity<BaseShareList<AuctionListBean>>

    /**
     * 优品专场列表
     */
    @POST("auction/unauth/youpin/section/list")
    suspend fun reqYouPinSection(
        @Body req: ReqEntity<Void>
    ): BaseEntity<BaseShareList<ResaleSectionWrap>>

    /**
     * 优品专场商品
     */
    @POST("auction/unauth/youpin/section/auctionList")
    suspend fun reqYouPinSectionAuction(
        @Query("sectionId") sectionId: Int,
        @Query("orderType") orderType: String,
        @Query("pgNo") pgNo: Int,
        @Query("num") num: Int = 20
    ): BaseEntity<BaseShareList<AuctionListBean>>

    /**
     * 拍品专场列表
     */
    @POST("auction/unauth/section/list")
    suspend fun reqResaleSection(
        @Query("sectionId") sectionId: Int,
        @Query("orderBy") orderBy: String?,
        @Query("pgNo") pgNo: Int,
        @Query("num") num: Int
    ): BaseEntity<ResaleSectionWrap>

    /**
     * 文物柜台分享
     */
    @POST("auction/unauth/culturalRelicsCounter/share")
    suspend fun reqCounterShareBean(
        @Body req: ReqEntity<Void>
    ): BaseEntity<ShareBean>

    /**
     * 文物柜台列表
     */
    @POST("auction/unauth/culturalRelicsCounter/list")
    suspend fun reqCounterShopList(
        @Query("pgNo") pgNo: Int,
        @Query("num") num: Int = 20
    ): BaseEntity<BaseListBean<SellerListInfoBean>>

    /**
     * 文物柜台商品列表
     */
    @POST("auction/unauth/culturalRelicsCounter/goods/list")
    suspend fun reqCounterGoodsList(
        @Query("section") section: String,
        @Query("classfyId") classfyId: Int,
        @Query("pgNo") pgNo: Int,
        @Query("num") num: Int = 20
    ): BaseEntity<BaseShareList<AuctionListBean>>

    /**
     * 申请添加拍品
     */
    @POST("auction/add/v1")
    suspend fun reqApplyAuction(@Body req: ReqEntity<ApplyAuctionReq>): BaseEntity<Int>

    /**
     * 添加商品到小店
     */
    @POST("distribution/store/goods/add")
    suspend fun reqAddGoodsToFxStore(@Body body: ReqEntity<AddStoreReq>): BaseEntity<Unit>

    /**
     * 获取用户默认地址
     */
    @POST("auction/user/address/getDefaultByUserId")
    suspend fun reqDefaultAddress(@Body body: ReqEntity<Unit>): BaseEntity<ShippingAddressBean>

    /**
     * 获取物流公司
     */
    @POST("auction/user/getExpress")
    suspend fun reqExpressCompany(
            @Query("pgNo") pgNo: Int = 1, @Query("num") num: Int = 100,
            @Query("expressName") expressName: String = ""
    ): BaseEntity<List<ExpressBean>>

    /**
     * 申请c2c线上交易
     */
    @POST("auction/myAuctionSell")
    suspend fun reqApplyC2CAuction(@Query("auctionId") auctionId: Int, @Query("creditType") creditType: String): BaseEntity<JsonObject>

    /**
     * 获取小店商品信息
     */
    @POST("distribution/goods/detail")
    suspend fun reqFxShelveGoodsDetail(@Query("id") id: Int): BaseEntity<AuctionBean>

    /**
     * 获取精选广场商品详情
     */
    @POST("distribution/selection/detail")
    suspend fun reqFxSquareGoodsDetail(@Query("itemId") itemId: Int,
                                       @Query("itemType") itemType: String): BaseEntity<AuctionBean>
    /**
     * 获取商品分销状态
     */
    @POST("distribution/selection/info")
    suspend fun reqGoodsFxInfo(@Query("itemId") itemId: Int): BaseEntity<FxGoodsStsBean>

    /**
     * 下架小店商品
     */
    @POST("distribution/goods/putOff")
    suspend fun reqOffShelve(@Body body: ReqEntity<DeleteReq>): BaseEntity<Unit>

    /**
     * 获取分享优惠信息
     */
    @POST("share/discount/add")
    suspend fun reqShareDiscount(@Query("auctionId") auctionId: Int): BaseEntity<ShareStatus>


    /**
     * 委托出价
     */
    @POST("auction/meeting/entrust/bid")
    suspend fun reqWTPBid(@Query("auctionId") auctionId: Int, @Query("entrustPrice") price: Long,
                          @Query("traceId") traceId: String?,
                          @Query("traceInfo") traceInfo: String?,
                          @Query("sceneId") sceneId: String?,
                          @Query("imei") imei: String?): BaseEntity<JsonObject>

    /**
     * 校验委托价格
     */
    @POST("auction/meeting/entrust/price/check")
    suspend fun checkWTPrice(@Query("meetingId") meetingId: Int, @Query("auctionId") auctionId: Int,
                             @Query("entrustPrice") price: Long): BaseEntity<WTPrice>

    /**
     * 委托出价拍品列表
     */
    @POST("auction/meeting/entrust/bidList")
    suspend fun reqWTPBidList(@Query("meetingId") meetingId: Int, @Query("groupId") groupId: Int,
                              @Query("status") status: Int,
                              @Query("pgNo") pgNo: Int, @Query("num") num: Int): BaseEntity<BaseListBean<WTPGoods>>

    /**
     * 委托出价拍卖会列表
     */
    @POST("auction/meeting/entrust/groupList")
    suspend fun reqWTPMeetingList(@Query("status") status: Int, @Query("pgNo") pgNo: Int,
                                  @Query("num") num: Int): BaseEntity<BaseListBean<WTPMeeting>>

    /**
     * 获取委托价格
     */
    @POST("auction/meeting/entrust/getPrice")
    suspend fun reqWTPrice(@Query("meetingId") meetingId: Int, @Query("auctionId") auctionId: Int,
                           @Query("operType") type: String, @Query("entrustPrice") price: Long): BaseEntity<WTPrice>

    /**
     * 我的验证卡
     */
    @POST("fidelity/blankCard/list")
    suspend fun reqBlankCardList(@Query("status") status: Int, @Query("pgNo") pgNo: Int, @Query("num") num: Int = 20): BaseEntity<com.zentarex.yj.common.bean.auction.FidelityCardPage>

    /**
     * 验证卡详情
     */
    @POST("fidelity/blankCard/detail")
    suspend fun reqFidelityDetail(@Query("fidelityNo") fidelityNo: String): BaseEntity<FidelityCardBean>

    /**
     * 退回验证卡
     */
    @POST("fidelity/blankCard/cancel")
    suspend fun reqCancelFidelity(@Query("fidelityNo") fidelityNo: String): BaseEntity<JsonObject>

    /**
     * 补充验证卡信息
     */
    @POST("fidelity/blankCard/replenish")
    suspend fun reqReplenishFidelity(@Body req: ReqEntity<ReplenishReq>): BaseEntity<JsonObject>

    /**
     * 提交验证卡
     */
    @POST("fidelity/blankCard/submit")
    suspend fun submitBlankCard(@Body req: ReqEntity<FidelityCardReq>): BaseEntity<JsonObject>

    /**
     * 判断输入的是验证卡号还是编号
     */
    @POST("auction/order/unauth/judgeIsSelectIdOrFidelityNo")
    suspend fun reqBlankFidelityNo(@Query("fidelityNo") fidelityNo: String, @Query("inputFrom") inputFrom: Int): BaseEntity<PtjdBean>

    /**
     * 获取清单信息
     */
    @POST("auction/meeting/bills/detail")
    suspend fun reqBillDetail(@Query("billNo") billNo: String): BaseEntity<MeetingBillDetail>

    /**
     * 获取清单列表
     */
    @POST("auction/meeting/bills/list")
    suspend fun reqBillList(@Query("pgNo") pgNo: Int, @Query("num") num: Int): BaseEntity<BaseListBean<MeetingBill>>

    /**
     * 获取拍卖会新增数量
     */
    @POST("auction/meeting/newCnt")
    suspend fun reqUserNewCnt(@Body req: ReqEntity<Void>): BaseEntity<CountInfo>

    /**
     * 我的出价
     */
    @POST("auction/list/byJoinUser")
    suspend fun reqMyBidRecords(@Query("classfyId") classfyId: Int,
                                @Query("auctionStatus") auctionStatus: Int,
                                @Query("isYoupin") isYoupin: Int,
                                @Query("pgNo") pgNo: Int,
                                @Query("num") num: Int): BaseEntity<List<AuctionListBean>>

    /**
     * 出价记录
     */
    @POST("auction/bid/list")
    suspend fun reqBidRecords(@Query("auctionId") auctionId: Int,
                              @Query("pgNo") pgNo: Int,
                              @Query("num") num: Int): BaseEntity<BaseListBean<BidListBean>>

    /**
     * This method requests the same path with the same three query parameters as reqBidRecords,
     * but it decodes the payload as a bare List of BidListBean rather than a BaseListBean wrapper.
     * The converter maps the JSON onto whichever type the caller picked, so the choice between the
     * two methods must match the shape of the reply the caller expects. For example, auctionId 7
     * on page 1 with 20 per page sends auction/bid/list?auctionId=7&pgNo=1&num=20 from either
     * method.
     */
    @POST("auction/bid/list")
    suspend fun reqBidRecords2(@Query("auctionId") auctionId: Int,
                              @Query("pgNo") pgNo: Int,
                              @Query("num") num: Int): BaseEntity<List<BidListBean>>

    /**
     * 取消委托
     */
    @POST("auction/meeting/entrust/revoke")
    suspend fun reqCancelWT(@Query("auctionId") auctionId: Int): BaseEntity<DepositInfo>

    /**
     * 收藏列表
     */
    @POST("user/collectlist/v1")
    suspend fun reqCollectList(@Query("contentType") auction: String, @Query("pgNo") pgNo: Int, @Query("num") num: Int): BaseEntity<Collectlists>

    /**
     * 收藏或取消收藏
     */
    @POST("user/collect")
    suspend fun collect(@Query("contentType") type: String, @Query("contentId") id: Int, @Query("operFlag") flag: Int): BaseEntity<JsonObject>

    /**
     * 点击收藏
     */
    @POST("user/collect/hit")
    suspend fun reqClickCollect(@Query("id") id: Int): BaseEntity<JsonObject>

    /**
     * 获取当前拍卖会保证金
     */
    @POST("auction/meeting/unauth/rule/info")
    suspend fun reqDeposit(@Query("meetingId")meetingId: Int): BaseEntity<DepositInfo>

    /**
     * 聊天界面添加商品加入订单
     */
    @POST("mall/goods/sideOrder/add")
    suspend fun addChatGoodsOrder(@Query("goodsName") goodsName: String?,
                                  @Query("goodsAge") goodsAge: String?,
                                  @Query("goodsImg") goodsImg: String?,
                                  @Query("looks") looks: String?,
                                  @Query("attrInfo") attrInfo: String?,
                                  @Query("classfyId") classfyId: Int,
                                  @Query("dealPrice") dealPrice: Long,
                                  @Query("isFreePostage") isFreePostage: Int
    ): BaseEntity<ApplyAuctionResp>

    /**
     * 添加支付宝充值实名信息
     */
    @POST("auction/user/alipayRechargeRealName/add")
    suspend fun addAlipayRealName(@Query("realName") realName: String): BaseEntity<JsonObject>

    /**
     * 请求分类id所属大分类id
     * @param classfyId
     */
    @POST("auction/convertClassify")
    suspend fun convertMeetingGoodsCategory(@Query("classfyId") classfyId: Int): BaseEntity<SimpleWrap>

    /**
     * 拍卖会出价限制列表
     */
    @POST("auction/meeting/bidLimit/list")
    suspend fun reqMeetingBidLimit(
        @Query("status") status: Int,
        @Query("pgNo") pgNo: Int,
        @Query("num") num: Int
    ): BaseEntity<BaseListBean<MeetingBidLimit>>

    /**
     * This method lists the meetings tied to a user, filtered by meetingMode, and returns them as
     * AuctionMeetingList.Bean items inside a BaseListBean. When a caller passes only userId and
     * meetingMode, the defaults ask for page 1 with num=100. A call with userId 12 and meetingMode
     * 0 therefore sends userId=12&meetingMode=0&pgNo=1&num=100. A caller that needs more than one
     * page must pass pgNo itself.
     */
    @POST("auction/meeting/unauth/meetingListByUserId")
    suspend fun reqUserMeetings(
        @Query("userId") userId: Int,
        @Query("meetingMode") meetingMode: Int,
        @Query("pgNo") pgNo: Int = 1,
        @Query("num") num: Int = 100
    ): BaseEntity<BaseListBean<AuctionMeetingList.Bean>>

    /**
     * 拍卖档案分享
     */
    @POST("auctionArchives/unauth/shareDesc")
    suspend fun reqPcnShare(@Body req: ReqEntity<Void>): BaseEntity<ShareImgBean>

    /**
     * 拍卖档案拍品列表
     */
    @POST("auctionArchives/auction/list")
    suspend fun reqPorcelainGoodsList(
        @Body req: ReqEntity<GoodsReq>
    ): BaseEntity<BaseListBean<GoodsInfo>>

    /**
     * Unlike most methods here, this search puts every criterion in a PcnListReq wrapped in
     * ReqEntity and sent as the JSON body, with no query parameters. It returns the same
     * BaseListBean of GoodsInfo as reqPorcelainGoodsList, so search results and plain list results
     * share one item type. Like the other auctionArchives calls, it works with that type and not
     * with the AuctionListBean used by the auction/ endpoints.
     */
    @POST("auctionArchives/auction/search")
    suspend fun searchPorcelainGoods(
        @Body req: ReqEntity<PcnListReq>
    ): BaseEntity<BaseListBean<GoodsInfo>>

    /**
     * 拍卖档案公司列表
     */
    @POST("auctionArchives/unauth/getAllCompanies")
    suspend fun reqPorcelainCompany(
        @Body req: ReqEntity<Void>
    ): BaseEntity<CompanyWrap>

    /**
     * 热门搜索
     */
    @POST("auction/search/hot")
    suspend fun reqHotSearch(
        @Body req: ReqEntity<Void>
    ): BaseEntity<String>

    /**
     * 拍卖档案分组列表
     */
    @POST("auctionArchives/group/list")
    suspend fun reqPorcelainGroupList(
        @Query("meetingId") meetingId: String,
        @Query("pgNo") pgNo: Int,
        @Query("num") num: Int = 20
    ): BaseEntity<BaseListBean<GroupInfo>>

    /**
     * 拍卖档案分组详情
     */
    @POST("auctionArchives/group/detail")
    suspend fun reqPorcelainGroupDetail(
        @Query("groupId") groupId: String
    ): BaseEntity<GroupInfo>

    /**
     * 拍卖档案拍品详情
     */
    @POST("auctionArchives/auction/detail")
    suspend fun reqPorcelainGoodsDetail(
        @Query("auctionId") auctionId: String
    ): BaseEntity<GoodsDetailInfo>

    /**
     * 拍卖档案分组分类项查询
     */
    @POST("auctionArchives/unauth/getAllClassfyByGroupId")
    suspend fun reqPorcelainGroupCategory(
        @Query("groupId") groupId: String
    ): BaseEntity<BaseListBean<AuctionGoodsAllClassfyBean>>

    /**
     * 用户是否在黑名单
     */
    @POST("userBlack/selectBySellerUserId")
    suspend fun reqSellerBlackStatus(@Query("sellerUserId") sellerUserId: Int, @Query("operType") operType: Int): BaseEntity<SimpleWrap>

    /**
     * This method sends its filters as a MeetingReq body and gets back a BaseShareList of
     * MeetingInfo. That is the same item type reqPorcelainMeetDetail returns for a single meeting,
     * so a list item and its detail decode alike. The auctionArchives endpoints take meeting,
     * group and auction ids as String, while the auction/ endpoints take Int ids, so ids passed
     * between the two groups need converting.
     */
    @POST("auctionArchives/unauth/meeting/list")
    suspend fun reqPorcelainMeetingList(
        @Body req: ReqEntity<MeetingReq>
    ): BaseEntity<BaseShareList<MeetingInfo>>

    /**
     * 拍卖档案拍卖会详情
     */
    @POST("auctionArchives/meeting/detail")
    suspend fun reqPorcelainMeetDetail(@Query("meetingId") meetingId: String): BaseEntity<MeetingInfo>
    /**
     * 拍卖档案热搜关键词
     */
    @POST("auctionArchives/auction/search/hotWord")
    suspend fun reqPorcelainHotKey(
        @Body req: ReqEntity<Void>
    ): BaseEntity<BaseListBean<String>>
}
