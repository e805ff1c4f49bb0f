/*
 * Retrofit interface for auction, coupon, sharing, appraisal, shop and wallet endpoints. Every
 * method is a POST whose reply is wrapped in BaseEntity and returned as an RxJava 3 Observable,
 * which is cold, so no request is sent until something subscribes. Simple arguments are sent as
 * @Query parameters in the URL even though the verb is POST. Structured requests go in a ReqEntity
 * body, and ReqEntity<Void> is passed where an endpoint takes only the wrapper. Paths are relative
 * and resolve against the base URL of the Retrofit instance that creates this interface. The
 * voice-conversion call is the only method that adds headers: three timeout-named values.
 */
package com.zentarex.yj.config;

import com.norvonor.data.entity.BaseEntity;
import com.norvonor.data.entity.BaseListBean;
import io.reactivex.rxjava3.core.Observable;
import com.google.gson.JsonObject;
import com.zentarex.yj.common.bean.AnchorCouponBean;
import com.zentarex.yj.common.bean.AppraisalDetailBean;
import com.zentarex.yj.common.bean.AuctionDetailBean;
import com.zentarex.yj.common.bean.AuctionGroupGoodsListBean;
import com.zentarex.yj.common.bean.AuctionInfo;
import com.zentarex.yj.common.bean.AuctionInfoListBean;
import com.zentarex.yj.common.bean.AuctionListBean;
import com.zentarex.yj.common.bean.AuctionLooksBean;
import com.zentarex.yj.common.bean.AuctionNumInfoBean;
import com.zentarex.yj.common.bean.AuctionQdBean;
import com.zentarex.yj.common.bean.AuctionUnReadCntBean;
import com.zentarex.yj.common.bean.BalanceBean;
import com.zentarex.yj.common.bean.BankListBean;
import com.zentarex.yj.common.bean.BidBean;
import com.zentarex.yj.common.bean.CatalogNumBean;
import com.zentarex.yj.common.bean.CommonContentBean;
import com.zentarex.yj.common.bean.CouponCreateReq;
import com.zentarex.yj.common.bean.CreditInfoBean;
import com.zentarex.yj.common.bean.ExpChangeBean;
import com.zentarex.yj.common.bean.ExplainBean;
import com.zentarex.yj.common.bean.HelpCutRecord;
import com.zentarex.yj.common.bean.LiveGuideH5UrlBean;
import com.zentarex.yj.common.bean.OnlineAuctionGoodsBidRecordBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.PtjdBean;
import com.zentarex.yj.common.bean.RealNameStatusBean;
import com.zentarex.yj.common.bean.SellerListInfoBean;
import com.zentarex.yj.common.bean.ShareImgBean;
import com.zentarex.yj.common.bean.ShopH5UrlBean;
import com.zentarex.yj.common.bean.auction.ApplyAuctionReq;
import com.zentarex.yj.common.bean.auction.AucListReq;
import com.zentarex.yj.common.bean.auction.AuctionMeetingList;
import com.zentarex.yj.common.bean.auction.AuctionNotice;
import com.zentarex.yj.common.bean.auction.AuctionReq;
import com.zentarex.yj.common.bean.auction.BidReq;
import com.zentarex.yj.common.bean.auction.CurrencyExcRate;
import com.zentarex.yj.common.bean.auction.DepositInfo;
import com.zentarex.yj.common.bean.auction.GroupGoodsReq;
import com.zentarex.yj.common.bean.auction.MeetingListReq;
import com.zentarex.yj.common.bean.auction.OrderBean;
import com.zentarex.yj.common.bean.auction.SellerAuthStatus;
import com.zentarex.yj.common.bean.auction.ShareBtn;
import com.zentarex.yj.common.bean.auction.ShareDiscount;
import com.zentarex.yj.common.bean.auction.ShareStatus;
import com.zentarex.yj.common.bean.auction.SharedGoods;
import com.zentarex.yj.common.bean.auction.SharedGoodsDetail;
import com.zentarex.yj.common.bean.auction.WTPrice;
import com.zentarex.yj.common.bean.auction.WithDrawFee;
import com.zentarex.yj.common.bean.auction.WithDrawTimes;
import com.zentarex.yj.common.bean.chat.ChatGoods;
import com.zentarex.yj.common.bean.chat.ChatOrder;
import com.zentarex.yj.common.bean.cooperation.AhAuthDetail;
import com.zentarex.yj.common.bean.cooperation.AhAuthStatus;
import com.zentarex.yj.common.bean.event.AddressEvent;
import com.zentarex.yj.common.bean.fenxiao.FxUserInfo;
import com.zentarex.yj.common.bean.live.AlterGoodsReq;
import com.zentarex.yj.common.bean.order.SimpleWrap;
import com.zentarex.yj.common.bean.order.UsableDeposit;
import com.zentarex.yj.common.bean.porcelain.GoodsInfo;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.common.bean.user.PromptInfo;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AuctionService {

    //获取委托价格
    @POST("auction/meeting/entrust/getPrice")
    Observable<BaseEntity<WTPrice>> nextBidPrice(@Query("meetingId") int meetingId, @Query("auctionId") int auctionId
            , @Query("operType") String operType, @Query("entrustPrice") long entrustPrice);

    //获取优惠券列表
    @POST("coupon/seller/list")
    Observable<BaseEntity<List<AnchorCouponBean>>> reqSellerCouponList(@Query("status") int status, @Query("pgNo") int pgNo, @Query("num") int num);

    /**
     * Voids one seller coupon by couponId. The reply data is typed as Object, so callers get no
     * typed payload back and read only the BaseEntity wrapper.
     */
    @POST("coupon/seller/void")
    Observable<BaseEntity<Object>> reqSellerCouponAbort(@Query("couponId") int couponId);

    /**
     * Creates a coupon. The CouponCreateReq inside ReqEntity is serialized as the request body by
     * the converter the Retrofit instance was built with, not sent as query parameters.
     */
    @POST("coupon/seller/add")
    Observable<BaseEntity<Object>> reqSellerCouponCreate(@Body ReqEntity<CouponCreateReq> createReq);

    //获取门店分享图片
    @POST("user/unauth/seller/shareImg")
    Observable<BaseEntity<ShareImgBean>> shareSellerImg(@Query("sellerUserId") int sellerUserId, @Query("imgScene") String imgScene);

    //兑换汇率
    @POST("system/unauth/currency/converter")
    Observable<BaseEntity<CurrencyExcRate>> reqExRate(@Query("from") String from, @Query("to") String to, @Query("isActualTime") int isActualTime);

    //获取转换后的鉴定类型
    @POST("auction/convertClassify")
    Observable<BaseEntity<SimpleWrap>> convertCategory(@Query("classfyId") int classfyId);

    //直播抽奖领取
    @POST("act/luckyDraw/receive")
    Observable<BaseEntity<SimpleWrap>> receiveAward(@Query("id") int id, @Query("addressId") int addressId);

    //拍卖会信息
    @POST("auction/meeting/unauth/info")
    Observable<BaseEntity<AuctionInfo>> auctionInfo(@Query("id") int id);

    //提交竞拍
    @POST("auction/bid/add")
    Observable<BaseEntity<BidBean>> bidAuction(@Body ReqEntity<BidReq> req);

    //一口价购买
    @POST("mall/goods/v1/buy")
    Observable<BaseEntity<OrderBean>> reqBuyFixedGoods(@Query("skuId") int skuId, @Query("traceId") String traceId,
                                                @Query("traceInfo") String traceInfo,
                                                @Query("sceneId") String sceneId, @Query("imei") String imei);

    //设置提醒
    @POST("auction/meeting/subscribe")
    Observable<BaseEntity<AuctionNotice>> reqSubAuction(@Query("auctionId") int auctionId, @Query("subType") String subType);

    //荐分涨价
    @POST("share/discount/add")
    Observable<BaseEntity<ShareStatus>> reqShareDiscount(@Query("auctionId") int auctionId);

    @POST("share/discount/assist")
    Observable<BaseEntity<ShareDiscount>> assistShareDiscount(@Query("id") int assistId, @Query("openId") String openId);

    /**
     * Pages the current user's share tasks. pgNo and num pass through unchanged; for example, pgNo
     * 2 with num 20 appends pgNo=2&num=20 to the URL.
     */
    @POST("share/discount/myTask")
    Observable<BaseEntity<List<SharedGoods>>> reqShareList(@Query("pgNo") int pgNo, @Query("num") int num);

    /**
     * Loads a single share-discount task by id. Its assist records come separately, page by page,
     * from assistList below.
     */
    @POST("share/discount/detail")
    Observable<BaseEntity<SharedGoodsDetail>> reqShareDetail(@Query("id") int id);

    /**
     * Lists the assist records for one share task, using the same pgNo and num paging as
     * reqShareList. The task id goes in the id query alongside the paging values.
     */
    @POST("share/discount/assistList")
    Observable<BaseEntity<List<HelpCutRecord>>> reqShareDetailAssistList(@Query("id") int id, @Query("pgNo") int pgNo, @Query("num") int num);

    //由auctionId 转换为appraisalId
    @POST("appraisal/v1/detail")
    Observable<BaseEntity<AppraisalDetailBean>> reqAppraisalDetailBean(@Query("id") String id);

    /**
     * The Java parameter query is sent as queryType, and the string passes through as given. A
     * null value leaves the parameter out.
     */
    @POST("user/realStatus")
    Observable<BaseEntity<RealNameStatusBean>> reqRealName(@Query("queryType") String query);

    //获取用户默认拍卖地址
    @POST("auction/user/address/getDefaultByUserId")
    Observable<BaseEntity<AddressEvent>> reqDefaultAddress(@Query("userId") int userId);

    //直播拍卖列表
    @POST("auction/meeting/unauth/getMeetingAndGroup")
    Observable<BaseEntity<AuctionMeetingList>> reqGroupAuction(@Query("pgNo") int pgNo, @Query("num") int num);

    //外部拍卖会列表
    @POST("auction/meeting/unauth/outer/list")
    Observable<BaseEntity<AuctionMeetingList>> reqOuterMeetingList(@Body ReqEntity<MeetingListReq> listReq);

    //pcn 专场货品列表
    @POST("auctionArchives/auction/search")
    Observable<BaseEntity<BaseListBean<GoodsInfo>>> reqPcnGroupGoodsList(@Query("searchValue") String searchValue,
                                                                  @Query("groupId") String groupId,
                                                                  @Query("searchType") String searchType,
                                                                  @Query("pgNo") int pgNo,
                                                                  @Query("num") int num);

    //分场货品列表
    @POST("auction/meeting/unauth/group/goods/list")
    Observable<BaseEntity<List<AuctionGroupGoodsListBean>>> reqGroupGoodsList(@Body ReqEntity<GroupGoodsReq> groupGoodsReq);

    //拍卖列表
    @POST("auction/list/v1")
    Observable<BaseEntity<List<AuctionListBean>>> reqAuctionList(@Body ReqEntity<AucListReq> listReq);

    //用户拍卖列表
    @POST("auction/list")
    Observable<BaseEntity<List<AuctionListBean>>> reqUserAuctionList(@Body ReqEntity<AuctionReq> auctionReq);

    //申请拍卖
    @POST("auction/add/v1")
    Observable<BaseEntity<Integer>> reqApplyAuction(@Body ReqEntity<ApplyAuctionReq> applyReq);

    //拍品详情
    @POST("auction/detail")
    Observable<BaseEntity<AuctionDetailBean>> reqAuctionDetail(@Query("auctionId") int auctionId);

    //查询其他用户信息
    @POST("user/unauth/qryotherinfo")
    Observable<BaseEntity<PersonalInfo>> qryOtherInfo(@Query("id") int id);

    //直播货品详情
    @POST("live/unauth/goods/detail")
    Observable<BaseEntity<AlterGoodsReq>> reqLiveGoodsDetail(@Query("goodsId") int goodsId);

    //获取组列表
    @POST("auction/meeting/unauth/group/list")
    Observable<BaseEntity<List<AuctionInfoListBean>>> reqGroupMeetList(@Query("meetingId") int meetingId);

    //查询保证金和押金
    @POST("auction/select/deposit")
    Observable<BaseEntity<CreditInfoBean>> reqDepositStatus(@Query("isYoupin") int isYoupin, @Query("creditType") String creditType, @Query("auctionId") int auctionId);

    //鉴定师设置押金
    @POST("auction/user/credit/info")
    Observable<BaseEntity<CreditInfoBean>> reqLiveDepositStatus(@Query("creditType") String creditType, @Query("auctionId") int auctionId);

    //保证金
    @POST("auction/meeting/unauth/rule/info")
    Observable<BaseEntity<DepositInfo>> reqDepositInfo(@Query("meetingId") int meetingId);

    /**
     * Overload of reqDepositInfo that also sends liveId, on the same path. Java picks between the
     * two by argument count. The one-argument version sends no liveId at all, while this one
     * always sends both ints.
     */
    @POST("auction/meeting/unauth/rule/info")
    Observable<BaseEntity<DepositInfo>> reqDepositInfo(@Query("liveId") int liveId, @Query("meetingId") int meetingId);

    //分享按钮
    @POST("act/appraisal/actBtn")
    Observable<BaseEntity<ShareBtn>> reqAppraisalShare(@Body ReqEntity<Void> voidReq);

    //热搜
    @POST("auction/search/v1")
    Observable<BaseEntity<List<SellerListInfoBean>>> searchJustForShop(@Query("searchType") String searchType,
                                                                @Query("searchValue") String searchValue,
                                                                @Query("pgNo") int pgNo,
                                                                @Query("num") int num);

    /**
     * Fetches the unread count for an explicit userId query. The reply is mapped into
     * AuctionUnReadCntBean.
     */
    @POST("auction/user/unReadCnt")
    Observable<BaseEntity<AuctionUnReadCntBean>> reqUserUnReadCnt(@Query("userId") int userId);

    //查询鉴定结果
    @POST("auction/order/unauth/judgeIsSelectIdOrFidelityNo")
    Observable<BaseEntity<PtjdBean>> reqAppraisalResult(@Query("fidelityNo") String fidelityNo);

    //鉴定详情
    @POST("appraisal/v1/detail")
    Observable<BaseEntity<AppraisalDetailBean>> reqTaskCode(@Query("taskCode") String taskCode);

    //查询门店
    @POST("auction/unauth/seller/list")
    Observable<BaseEntity<BaseListBean<SellerListInfoBean>>> reqSellerList(@Query("rankType") String rankType,
                                                                    @Query("pgNo") int pgNo,
                                                                    @Query("num") int num);

    //保证金说明
    @POST("auction/deposit/explain")
    Observable<BaseEntity<List<ExplainBean.MsgBean>>> reqDepositRule(@Query("type") String type);

    //拍卖置顶
    @POST("auction/seller/top")
    Observable<BaseEntity<JsonObject>> reqStickGoodsTop(@Query("auctionIds") String auctionIds);

    /**
     * userId, auctionId and flag are sent as int queries exactly as given. The reply stays a raw
     * Gson JsonObject, so callers read its fields by name rather than through a bean.
     */
    @POST("auction/push")
    Observable<BaseEntity<JsonObject>> reqAucPush(@Query("userId") int userId, @Query("auctionId") int auctionId, @Query("flag") int flag);

    //可抵扣金额
    @POST("auction/order/meeting/usableDeductionAmount")
    Observable<BaseEntity<UsableDeposit>> reqMeetingOrderDeposit(@Query("orderSn") String orderSn, @Query("orderPaid") long orderPaid);

    /**
     * Requests the withdrawal service fee for a destination type and amount. withdrawAmount is a
     * long, so amounts beyond int range are still sent unchanged as decimal text in the URL.
     */
    @POST("auction/user/withdraw/serviceFee")
    Observable<BaseEntity<WithDrawFee>> reqWithdrawFee(@Query("dstType") String dstType, @Query("withdrawAmount") long withdrawAmount);

    //经验流水
    @POST("auction/user/exp/history")
    Observable<BaseEntity<BaseListBean<ExpChangeBean>>> reqUseExpList(@Query("role") String role, @Query("expType") String expType,
                                                               @Query("pgNo") int pgNo, @Query("num") int num);

    //修改执照
    @POST("auction/user/upload/businessLicense")
    Observable<BaseEntity<JsonObject>> reqUploadLicense(@Query("sellerType") int sellerType, @Query("businessLicense") String businessLicense);

    //查看审核状态
    @POST("auction/user/find/seller/authentication")
    Observable<BaseEntity<SellerAuthStatus>> reqSellerAuth(@Body ReqEntity<Void> voidReq);

    // 查询是否审核通过
    @POST("auction/meeting/auth/status")
    Observable<BaseEntity<AhAuthStatus>> reqAuctionHouseApplyStatus(@Body ReqEntity<Void> voidReq);

    // 查询审核信息
    @POST("auction/meeting/account/detail")
    Observable<BaseEntity<AhAuthDetail>> reqAuctionHouseDetail(@Body ReqEntity<Void> voidReq);

    // 查询是否是新人提示
    @POST("auction/user/isNewPrompt")
    Observable<BaseEntity<PromptInfo>> reqUserPrompt(@Body ReqEntity<Void> voidReq);

    //查询可提现次数
    @POST("auction/user/withdraw/count")
    Observable<BaseEntity<WithDrawTimes>> reqWithdrawTimes(@Body ReqEntity<Void> reqEntity);

    //获取门店链接
    @POST("auction/user/seller/h5/url")
    Observable<BaseEntity<ShopH5UrlBean>> reqShopUrl(@Query("sellerUserId") int sellerUserId);

    //获取银行列表
    @POST("auction/user/getBankCode")
    Observable<BaseEntity<List<BankListBean>>> reqBankList(@Body ReqEntity<Void> reqEntity);

    //粉丝统计
    @POST("auction/looks")
    Observable<BaseEntity<AuctionLooksBean>> reqAuctionLooks(@Body ReqEntity<Void> reqEntity);

    //官方拍卖鉴定进度
    @POST("auction/user/appraisalStatistics")
    Observable<BaseEntity<AuctionNumInfoBean>> reqAuctionNumInfo(@Body ReqEntity<Void> reqEntity);

    //我的分销码
    @POST("distribution/mine/info")
    Observable<BaseEntity<FxUserInfo>> reqFxUserInfo(@Body ReqEntity<Void> reqEntity);

    //我的可用余额查询
    @POST("auction/user/balance")
    Observable<BaseEntity<BalanceBean>> reqBalance(@Body ReqEntity<Void> reqEntity);

    //底部公告
    @POST("auction/user/shopNotice/add")
    Observable<BaseEntity<Object>> updateNotice(@Query("shopNotice") String notice);

    /**
     * Sends only the ReqEntity<Void> wrapper as the body, with no query parameters. The count
     * comes back mapped into CatalogNumBean.
     */
    @POST("catalog/countByHistory")
    Observable<BaseEntity<CatalogNumBean>> catalogHistoryCount(@Body ReqEntity<Void> reqEntity);

    //直播指南
    @POST("live/unauth/liveGuide")
    Observable<BaseEntity<LiveGuideH5UrlBean>> reqLiveGuide(@Body ReqEntity<Void> reqEntity);

    //拍品译文
    @POST("auction/unauth/descInfo/translate")
    Observable<BaseEntity<SimpleWrap>> reqTranslateDesc(@Query("auctionId") int auctionId);

    //拍卖页认证
    @POST("auction/meeting/apply/account")
    Observable<BaseEntity<JsonObject>> submitAuctionCompanyAudit(@Body ReqEntity<JsonObject> application);

    // 语音转文字
    @Headers({"CONNECT_TIMEOUT:100000", "READ_TIMEOUT:100000", "WRITE_TIMEOUT:100000"})
    @POST("appraisal/unauth/voice/convert")
    Observable<BaseEntity<CommonContentBean>> reqVoiceConvert(@Query("taskId") int taskId);

    //------------------------------------------------record----------------------------------------------------------
    @POST("auction/meeting/user/bidRecord")
    Observable<BaseEntity<OnlineAuctionGoodsBidRecordBean>> reqBidRecord(@Query("meetingId") int id, @Query("pgNo") int pgNo, @Query("num") int num);

    //成交记录
    @POST("auction/meeting/user/sucAuction")
    Observable<BaseEntity<AuctionQdBean>> reqBidSucRecord(@Query("meetingId") int id, @Query("pgNo") int pgNo, @Query("num") int num);

    //获取聊天拍品
    @POST("auction/searchByChat")
    Observable<BaseEntity<List<ChatGoods>>> reqChatGoods(@Query("goodsName") String goodsName,
                                                  @Query("isYoupin") int isYoupin,
                                                  @Query("userId") int userId,
                                                  @Query("pgNo") int pgNo,
                                                  @Query("num") int num);


    /**
     * The Java parameter shareSellerId is sent as the userId query, next to sellerUserId. Both are
     * int, so swapping the two arguments at a call site still compiles but sends the values under
     * the wrong names.
     */
    @POST("auction/order/searchByChat")
    Observable<BaseEntity<List<ChatOrder>>> reqTargetOrder(@Query("sellerUserId") int sellerUserId,
                                                    @Query("userId") int shareSellerId,
                                                    @Query("pgNo") int pgNo,
                                                    @Query("num") int num);


}
