/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. A Retrofit instance built
 * with a base URL, an RxJava 3 call adapter and a body converter generates the implementation, and
 * each method maps to one POST path resolved against that base URL. Nearly every method sends a
 * RequestBody the caller has already built, unchanged, and returns the raw ResponseBody, so the
 * subscriber decodes the payload itself. Three methods use typed response wrappers instead, and
 * two of those also take a typed request, so they depend on the converter. No request is sent
 * until an Observable is subscribed, and the interface keeps no state between calls.
 */
package com.zentarex.yj.config;

import com.norvonor.data.entity.BaseEntity;
import io.reactivex.rxjava3.core.Observable;
import com.google.gson.JsonObject;
import com.zentarex.yj.common.bean.SimpleUser;
import com.zentarex.yj.common.bean.XueguanBean;
import com.zentarex.yj.common.bean.request.ReqEntity;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 接口定义
 *
 * <tip>
 *     所有API都放这
 * </tip>
 *
 */
public interface Api {

    //region 消息中心
    @POST("platform/msg/list")
    Observable<ResponseBody> getSystemList(@Body RequestBody body);

    /**
     * A RequestBody parameter is written to the wire as is, with the media type it was created
     * with, and no converter touches it. The caller therefore fixes the content type and encoding
     * when building it. Passing null fails with an IllegalArgumentException from Retrofit at call
     * time, before any request is made.
     */
    @POST("platform/msg/followList")
    Observable<ResponseBody> getFollowList(@Body RequestBody body);

    /**
     * Paths here have no leading slash, so Retrofit appends them to the base URL's path. A base
     * URL whose path is /gateway/ yields /gateway/user/getFollowListByType. A leading slash would
     * replace /gateway/ entirely, so keep the existing form when adding endpoints.
     */
    @POST("user/getFollowListByType")
    Observable<ResponseBody> getUserFollowListByType(@Body RequestBody body);

    /**
     * Sends exactly the same request as getSystemList, because both declare platform/msg/list with
     * the same parameter. Editing the path on one leaves the other unchanged, so callers of both
     * need checking when this endpoint moves.
     */
    @POST("platform/msg/list")
    Observable<ResponseBody> platformMsgList(@Body RequestBody body);

    @POST("user/follow/relation/anchor")
    Observable<ResponseBody> setfollowUserAnchor(@Body RequestBody body);
    /**
     * 设置消息状态为已读
     *
     * @param body
     * @return
     */
    @POST("platform/msg/set/trace")
    Observable<ResponseBody> setMsgRead(@Body RequestBody body);

    //endregion

    //region 鉴宝相关接口
    @POST("live/unauth/selectByLiveId")
    Observable<ResponseBody> liveSelectByLiveId(@Body RequestBody body);

    /**
     * The v1 suffix is part of the literal path. Reaching another version of this endpoint needs a
     * new method or a changed annotation, not a different argument.
     */
    @POST("system/friendpay/create/v1")
    Observable<ResponseBody> startFriendv1(@Body RequestBody body);

    /**
     * A non-2xx status does not arrive through onNext. The RxJava adapter signals onError with an
     * HttpException carrying the status code, so error handling for this payment call belongs in
     * the subscriber's error path.
     */
    @POST("system/startpay/v1")
    Observable<ResponseBody> startpayv1(@Body RequestBody body);

    //region APPRAISAL----鉴定相关
    @POST("appraisal/query/count")
    Observable<ResponseBody> queryCount(@Body RequestBody body);

    /**
     * 获取鉴定详情
     *
     * @param body
     * @return
     */
    @POST("appraisal/v1/detail")
    Observable<ResponseBody> getAppraisalDetail(@Body RequestBody body);
    /**
     *撤回鉴定
     */
    @POST("appraisal/cancel")
    Observable<ResponseBody> auctionDetailCancle(@Body RequestBody body);

    /**
     * The unauth segment is only part of the path string. Whether any token or header goes with
     * the request is decided by the OkHttp client behind Retrofit, not by this declaration.
     */
    @POST("appraisal/unauth/rankList")
    Observable<ResponseBody> getRankList(@Body RequestBody body);


    /**
     * 权威鉴定--报价
     *
     * @param body
     * @return
     */
    @POST("appraisal/reply")
    Observable<ResponseBody> appraisalReply(@Body RequestBody body);

    /**
     * 权威鉴定--修改报价
     *
     * @param body
     * @return
     */
    @POST("appraisal/modiRecord")
    Observable<ResponseBody> modifyRecord(@Body RequestBody body);

    /**
     * 权威鉴定--鉴定列表
     *
     * @param body
     * @return
     */
    @POST("appraisal/v1/mine/list")
    Observable<ResponseBody> appraisalMineList(@Body RequestBody body);

    /**
     * 鉴定和直播中相关接口
     *
     * @param body
     * @return
     */
    @POST("appraisal/mytask/list")
    Observable<ResponseBody> appraisalMytaskList(@Body RequestBody body);

    /**
     * Each Observable returned here is cold. Subscribing twice to the same instance issues two
     * separate POSTs with the same body, so share or cache the Observable if one response is meant
     * to serve several observers.
     */
    @POST("appraisal/v1/public")
    Observable<ResponseBody> appraisalV1Public(@Body RequestBody body);

    /**
     * applyCancel, revokeCancel and acceptCancel are three separate paths under
     * auction/order/transfer. Nothing in this interface sequences them, so any required order
     * between them has to be enforced by the code that subscribes.
     */
    @POST("auction/order/transfer/applyCancel")
    Observable<ResponseBody> applyCancel(@Body RequestBody body);

    /**
     * Carries no state from an earlier applyCancel call. Whatever identifies the cancellation must
     * be inside this body again.
     */
    @POST("auction/order/transfer/revokeCancel")
    Observable<ResponseBody> revokeCancel(@Body RequestBody body);

    /**
     * Like its two siblings, it returns the raw body. Deciding whether the server accepted the
     * action means parsing the response payload, not just relying on onNext firing.
     */
    @POST("auction/order/transfer/acceptCancel")
    Observable<ResponseBody> acceptCancel(@Body RequestBody body);

    /**
     * 设置已鉴定待跟进已读取
     *
     * @param body
     * @return
     */
    @POST("appraisal/mine/setread")
    Observable<ResponseBody> setread(@Body RequestBody body);

    /**
     * 删除旧的申请鉴定
     *
     * @param body
     * @return
     */
    @POST("appraisal/not/show/old")
    Observable<ResponseBody> deleteOldAppraisa(@Body RequestBody body);

    /**
     * 补充鉴定申请
     *
     * @param body
     * @return
     */
    @POST("appraisal/replenish")
    Observable<ResponseBody> replenish(@Body RequestBody body);

    /**
     * 记录拨打的电话
     *
     * @param body
     * @return
     */
    @POST("appraisal/call/log")
    Observable<ResponseBody> setCallLog(@Body RequestBody body);

    /**
     * 权威鉴定-退款（待提交鉴定）
     *
     * @param body
     * @return
     */
    @POST("appraisal/refund")
    Observable<ResponseBody> refund(@Body RequestBody body);

    /**
     * 线下鉴定查询
     *
     * @param body
     * @return
     */
    @POST("appraisal/offline/find/detail")
    Observable<ResponseBody> qryEntityAppraisalDetail(@Body RequestBody body);

    /**
     * 线下鉴定查询物品状态
     *
     * @param body
     * @return
     */
    @POST("appraisal/offline/find/process")
    Observable<ResponseBody> getPhysicalIdentificationProcess(@Body RequestBody body);

    /**
     * 线下鉴定查询鉴定结果
     *
     * @param body
     * @return
     */
    @POST("appraisal/offline/findreply")
    Observable<ResponseBody> qryEntityAppraisalReport(@Body RequestBody body);

    /**
     * 员工确认线下鉴定到货
     *
     * @param body
     * @return
     */
    @POST("appraisal/offline/confirmrecv")
    Observable<ResponseBody> entityAppraisalConfirmRecv(@Body RequestBody body);

    /**
     * 员工填写线下鉴定发货
     *
     * @param body
     * @return
     */
    @POST("appraisal/offline/deliver")
    Observable<ResponseBody> entityAppraisalDeliver(@Body RequestBody body);

    /**
     * 鉴定失败查询当前状态
     *
     * @param body
     * @return
     */
    @POST("auction/order/unauth/judgeIsSelectIdOrFidelityNo")
    Observable<ResponseBody> reqAppraisalResult(@Body RequestBody body);

    /**
     * 获取平台接口的门店地址
     *
     * @param body
     * @return
     */
    @POST("appraisal/offline/address")
    Observable<ResponseBody> queryOfflineAddress(@Body RequestBody body);

    /**
     * 查询订单详情
     *
     * @param body
     * @return
     */
    @POST("appraisal/query/order/detail")
    Observable<ResponseBody> queryOrderDetail(@Body RequestBody body);


    /**
     * 专家历史答疑（已发布内容）
     * @param body
     * @return
     */
    @POST("article/commentlist/v1")
    Observable<ResponseBody> articleCommentList(@Body RequestBody body);

    /**
     * 点赞
     * @param body
     * @return
     */
    @POST("article/thumbsUp")
    Observable<ResponseBody> articleLike(@Body RequestBody body);

    /**
     * 获取专家答疑列表
     * @param body
     * @return
     */
    @POST("article/ugc/commentedList")
    Observable<ResponseBody> getArticleUgcCommentList(@Body RequestBody body);
    /**
     * 获取专家点赞列表
     * @param body
     * @return
     */
    @POST("article/ugc/likedList")
    Observable<ResponseBody> getArticleUgcLikedList(@Body RequestBody body);

    /**
     * 专家开始答疑
     * @param body
     * @return
     */
    @POST("expert/start/answer")
    Observable<ResponseBody> expertStartAnswer(@Body RequestBody body);

    /**
     * 专家是否有权限直播
     * @param body
     * @return
     */
    @POST("expert/video/status")
    Observable<ResponseBody> expertVideoStatus(@Body RequestBody body);

    /**
     * 回复了该帖子
     *
     * @param body
     * @return
     */
    @POST("expert/answer")
    Observable<ResponseBody> expertAnswer(@Body RequestBody body);

    /**
     * 否决该帖子
     *
     * @param body
     * @return
     */
    @POST("expert/not/answer")
    Observable<ResponseBody> expertNotAnswer(@Body RequestBody body);

    //endregion

    //region CATALOG----鉴定目录相关
    @POST("catalog/count")
    Observable<ResponseBody> catalogCount(@Body RequestBody catalogCountBody);

    @POST("catalog/detail")
    Observable<ResponseBody> catalogDetail(@Body RequestBody catalogDetailBody);

    /**
     * countByHistory is a separate path from catalog/count above. Both take the same parameter
     * type, so the compiler will not catch passing one endpoint's body to the other.
     */
    @POST("catalog/countByHistory")
    Observable<ResponseBody> catalogHistoryCount(@Body RequestBody catalogCountBody);

    /**
     * Sits under catalog/history, apart from the catalog/history/live/list path used by
     * historyLiveList. The two share only a prefix and are separate requests.
     */
    @POST("catalog/history/list")
    Observable<ResponseBody> catalogHistoryList(@Body RequestBody catalogListBody);

    @POST("catalog/list/byLiveId")
    Observable<ResponseBody> catalogTheLive(@Body RequestBody catalogListBody);

    /**
     * hempBody is just the parameter's name and has no effect on the request.
     */
    @POST("catalog/selected/list")
    Observable<ResponseBody> catalogSelectList(@Body RequestBody hempBody);

    /**
     * catalog/add, catalog/modified and catalog/remove are three independent calls. Any batching
     * or retry policy has to be applied by the caller, since each Observable sends exactly one
     * POST per subscription.
     */
    @POST("catalog/add")
    Observable<ResponseBody> addCatalog(@Body RequestBody addBody);

    /**
     * As with every method here, the HTTP verb is POST even for an update. Switching it to another
     * verb would change what reaches the server.
     */
    @POST("catalog/modified")
    Observable<ResponseBody> modifiedCatalog(@Body RequestBody modifiedBody);

    /**
     * A removal request that fails in transit is reported through onError. Resubscribing repeats
     * the POST, so retries resend the same body.
     */
    @POST("catalog/remove")
    Observable<ResponseBody> removeCatalog(@Body RequestBody removeBody);

    /**
     * Posts to system/complain/add. queryReprot later in this interface uses the neighbouring
     * system/complain/query path with the same body type.
     */
    @POST("system/complain/add")
    Observable<ResponseBody> reprot(@Body RequestBody body);

    @POST("live/serviceFee/initPay")
    Observable<ResponseBody> initLivePay(@Body RequestBody body);

    /**
     * live/update takes a whole RequestBody. Partial or full update semantics are set by what the
     * caller serialises, not by this signature.
     */
    @POST("live/update")
    Observable<ResponseBody> liveUpdate(@Body RequestBody body);

    /**
     * Reads from live/select/notice, while liveNotice and livecancelNotice write to
     * live/notice/add and live/notice/cancel.
     */
    @POST("live/select/notice")
    Observable<ResponseBody> selectNotice(@Body RequestBody body);

    /**
     * 图鉴馆历史详情
     */
    @POST("catalog/history/live/list")
    Observable<ResponseBody> historyLiveList(@Body RequestBody body);

    /**
     * 鉴定预约
     */
    @POST("live/apply/add")
    Observable<ResponseBody> liveApplyAdd(@Body RequestBody body);

    /**
     * The path has unpaid in its last segment. Any filter values beyond that must be carried in
     * the body.
     */
    @POST("live/auctionOrder/unpaid")
    Observable<ResponseBody> liveAuctionOrder(@Body RequestBody body);

    /**
     * Lives under the user prefix although it sits in the catalog region. Regions only group
     * methods in the source and do not affect the generated requests.
     */
    @POST("user/collect")
    Observable<ResponseBody> collect(@Body RequestBody body);

    /**
     * live/goods/buy, live/goods/add and live/goods/delete share the live/goods prefix but are
     * separate methods with no shared state.
     */
    @POST("live/goods/buy")
    Observable<ResponseBody> liveGoodsBuy(@Body RequestBody body);

    /**
     * Returns the raw body like its neighbours, so the shape of the reply is known only to the
     * code that parses it.
     */
    @POST("live/user/authInfo")
    Observable<ResponseBody> liveAuthInfo(@Body RequestBody body);

    /**
     * live/shareImg is a different path from user/unauth/seller/shareImg used by shareSellerImg,
     * even though the last segment matches.
     */
    @POST("live/shareImg")
    Observable<ResponseBody> liveShareImg(@Body RequestBody body);

    /**
     * Deletion goes out as a POST with a body rather than an HTTP DELETE. The identifier to delete
     * must be inside that body.
     */
    @POST("live/goods/delete")
    Observable<ResponseBody> liveGoodsDel(@Body RequestBody body);

    /**
     * popwinAdd uses popwin/add, while popwinShow uses unauth/popwin/show. The segments come in a
     * different order, so the paths share no prefix.
     */
    @POST("popwin/add")
    Observable<ResponseBody> popwinAdd(@Body RequestBody body);

    /**
     * Posts to social/ugc/add. The reply stays undecoded until the subscriber reads the
     * ResponseBody.
     */
    @POST("social/ugc/add")
    Observable<ResponseBody> addUGC(@Body RequestBody body);

    /**
     * The unauth segment comes first in this path, unlike the live/unauth paths nearby. Copy paths
     * exactly when adding related endpoints.
     */
    @POST("unauth/popwin/show")
    Observable<ResponseBody> popwinShow(@Body RequestBody body);

    /**
     * 竞拍商品详情
     *
     * @param body
     * @return
     */
    @POST("live/unauth/goods/auctionDetail")
    Observable<ResponseBody> liveAuctionDetail(@Body RequestBody body);

    /**
     * 竞拍商品列表
     *
     * @param body
     * @return
     */
    @POST("live/unauth/goods/list")
    Observable<ResponseBody> liveGoodsList(@Body RequestBody body);

    /**
     * 竞拍商品添加
     *
     * @param body
     * @return
     */
    @POST("live/goods/add")
    Observable<ResponseBody> liveGoodsAdd(@Body RequestBody body);

    /**
     * 公告编辑
     *
     * @param body
     * @return
     */
    @POST("live/notice/add")
    Observable<ResponseBody> liveNotice(@Body RequestBody body);

    /**
     * 取消公告
     *
     * @param body
     * @return
     */
    @POST("live/notice/cancel")
    Observable<ResponseBody> livecancelNotice(@Body RequestBody body);

    /**
     * 主播屏蔽
     *
     * @param body
     * @return
     */
    @POST("live/addBlack")
    Observable<ResponseBody> liveAddBlack(@Body RequestBody body);

    /**
     * 查询黑名单状态
     *
     * @param body
     * @return
     */
    @POST("live/blackStatus")
    Observable<ResponseBody> liveBlackStatus(@Body RequestBody body);

    /**
     * 移除屏蔽名单
     *
     * @param body
     * @return
     */
    @POST("live/cancelBlack")
    Observable<ResponseBody> liveCancelBlack(@Body RequestBody body);

    /**
     * Despite sitting among live endpoints, the path starts with user/. The request goes wherever
     * the literal string points.
     */
    @POST("user/live/sms")
    Observable<ResponseBody> liveSms(@Body RequestBody body);

    /**
     * 主播端退出房间
     *
     * @param body
     * @return
     */
    @POST("live/drop")
    Observable<ResponseBody> liveDrop(@Body RequestBody body);

    /**
     * 开播填写推流信息
     *
     * @param body
     * @return
     */
    @POST("live/push/data")
    Observable<ResponseBody> livePushNetStatus(@Body RequestBody body);

    /**
     * 主播端设置禁言
     *
     * @param body
     * @return
     */
    @POST("live/imuser/active")
    Observable<ResponseBody> liveImuserActive(@Body RequestBody body);

    /**
     * 主播端查询用户是否禁言
     *
     * @param body
     * @return
     */
    @POST("live/imuser/getActive")
    Observable<ResponseBody> liveImuserGetActive(@Body RequestBody body);

    /**
     * 开播
     *
     * @param body
     * @return
     */
    @POST("live/start")
    Observable<ResponseBody> liveStart(@Body RequestBody body);

    /**
     * 免费预约
     *
     * @param body
     * @return
     */
    @POST("live/free/remark")
    Observable<ResponseBody> liveFreeRemark(@Body RequestBody body);

    /**
     * 首页bar列表接口
     *
     * @param body
     * @return
     */
    @POST("live/unauth/list")
    Observable<ResponseBody> liveList(@Body RequestBody body);

    /**
     * 直播入口
     *
     * @param body
     * @return
     */
    @POST("live/unauth/enter")
    Observable<ResponseBody> liveEnter(@Body RequestBody body);

    /**
     * Another live/unauth endpoint. Each call is independent, and no response from liveEnter is
     * passed along automatically.
     */
    @POST("live/unauth/showActWindow")
    Observable<ResponseBody> showActWindow(@Body RequestBody body);

    /**
     * The youpin/apply family spans rule, mine/list, detail, add, sendExpress, back/address and
     * back/confirm. Any step order among them is up to the callers, because each method is a
     * standalone POST.
     */
    @POST("youpin/apply/rule")
    Observable<ResponseBody> getYoupinRule(@Body RequestBody body);

    /**
     * 优品手机号申请列表
     *
     * @param body
     * @return
     */
    @POST("youpin/apply/mine/list")
    Observable<ResponseBody> youpinMineList(@Body RequestBody body);

    /**
     * 获取优品手机号申请详情
     *
     * @param body
     * @return
     */
    @POST("youpin/apply/detail")
    Observable<ResponseBody> youpinApplyDetail(@Body RequestBody body);

    /**
     * 优品手机号申请上传认证
     *
     * @param body
     * @return
     */
    @POST("youpin/apply/add")
    Observable<ResponseBody> youpinApplyAdd(@Body RequestBody body);

    /**
     * 优品手机号申请提交物流信息
     *
     * @param body
     * @return
     */
    @POST("youpin/apply/sendExpress")
    Observable<ResponseBody> youpinApplySendExpress(@Body RequestBody body);

    /**
     * 优品手机号申请退回地址
     *
     * @param body
     * @return
     */
    @POST("youpin/apply/back/address")
    Observable<ResponseBody> youpinApplyBackAddress(@Body RequestBody body);

    /**
     * 优品手机号申请确认退回
     *
     * @param body
     * @return
     */
    @POST("youpin/apply/back/confirm")
    Observable<ResponseBody> youpinApplyBackConfirm(@Body RequestBody body);

    /**
     * 寄卖申请
     *
     * @param body
     * @return
     */
    @POST("goods/recycle/applyCnt")
    Observable<ResponseBody> applyCnt(@Body RequestBody body);

    /**
     * The path begins with export/, which is also used by the expert lookups later in this
     * interface. The two groups share that first segment.
     */
    @POST("export/statistics/curmonth")
    Observable<ResponseBody> exportStatisticsCurmonth(@Body RequestBody body);

    /**
     * The detail request carries its selection criteria in the body, since no query or path
     * parameters are declared.
     */
    @POST("export/statistics/detail")
    Observable<ResponseBody> exportStatisticsDetail(@Body RequestBody body);

    /**
     * Any paging information has to be serialised into the RequestBody, because this signature
     * exposes nothing else.
     */
    @POST("export/statistics/list")
    Observable<ResponseBody> exportStatisticsList(@Body RequestBody body);

    //endregion

    //region AUTION----拍卖相关
    @POST("auction/list")
    Observable<ResponseBody> auctionList(@Body RequestBody auctionListBody);

    /**
     * Posts to user/recommand/list while sitting in the auction region. Its path and method name
     * are used exactly as written.
     */
    @POST("user/recommand/list")
    Observable<ResponseBody> recommandList(@Body RequestBody recommandListBody);

    /**
     * auctionDetail and auctionGoodsAges accept any RequestBody. Which fields each expects is
     * agreed with the server, not checked here.
     */
    @POST("auction/detail")
    Observable<ResponseBody> auctionDetail(@Body RequestBody getAuctionDetailBody);

    /**
     * auction/goods/ages is its own path. Its parameter name getAuctionHistoryBody does not change
     * the request.
     */
    @POST("auction/goods/ages")
    Observable<ResponseBody> auctionGoodsAges(@Body RequestBody getAuctionHistoryBody);

    /**
     * A cold Observable, so building it has no side effect until it is subscribed.
     */
    @POST("auction/explain")
    Observable<ResponseBody> auctionExplain(@Body RequestBody getAuctionExplainBody);

    /**
     * bidPriceOnline and bidPrice differ only in the path segment byOnlineMeeting versus
     * byMeeting. Calling the wrong one sends the bid to the other path, and the compiler cannot
     * tell them apart.
     */
    @POST("auction/bid/byOnlineMeeting")
    Observable<ResponseBody> bidPriceOnline(@Body RequestBody bidPriceBodyOnline);

    /**
     * Unlike auctionBidAdd below, which uses auction/bid/add, this path sits under
     * auction/bid/byMeeting.
     */
    @POST("auction/bid/byMeeting")
    Observable<ResponseBody> bidPrice(@Body RequestBody bidPriceBody);

    /**
     * auction/bid/add and auction/bid/list are separate calls. Re-subscribing after an error posts
     * the bid again with the same body.
     */
    @POST("auction/bid/add")
    Observable<ResponseBody> auctionBidAdd(@Body RequestBody auctionBidBody);

    /**
     * Listing bids uses the same parameter type as adding one. The caller must build the correct
     * body for each path.
     */
    @POST("auction/bid/list")
    Observable<ResponseBody> auctionBidList(@Body RequestBody auctionBidBody);

    /**
     * The request goes to auction/add/v1, whatever the V3 in the method name suggests. Go by the
     * annotation when tracing which endpoint a caller reaches.
     */
    @POST("auction/add/v1")
    Observable<ResponseBody> auctionAddV3(@Body RequestBody auctionApplyAddBody);

    /**
     * auction/push and auction/pulloff are two distinct paths that the server can handle
     * differently.
     */
    @POST("auction/push")
    Observable<ResponseBody> auctionPush(@Body RequestBody auctionPushBody);

    /**
     * Each of these auction calls is single-shot per subscription, and no result is kept inside
     * the interface.
     */
    @POST("auction/pulloff")
    Observable<ResponseBody> auctionPulloff(@Body RequestBody pulloffBody);

    /**
     * Posts to auction/add/authority, which is distinct from auction/add/v1 above.
     */
    @POST("auction/add/authority")
    Observable<ResponseBody> auctionAddAuthority(@Body RequestBody addAuthorityBody);

    /**
     * Path segment is myAuctionSell, and the case is kept when the URL is built.
     */
    @POST("auction/myAuctionSell")
    Observable<ResponseBody> myAuctionSell(@Body RequestBody myAuctionSellBody);

    /**
     * Path segments keep their mixed case, for example select/myMeetAuctionConditions. URL paths
     * are generally case-sensitive, so the string must match the server exactly.
     */
    @POST("auction/select/myMeetAuctionConditions")
    Observable<ResponseBody> myMeetAuctionConditions(@Body RequestBody myMeetAuctionConditionsBody);

    /**
     * Shares its parameter name with the neighbouring methods. Only the annotation path
     * distinguishes the request.
     */
    @POST("auction/select/myAuction")
    Observable<ResponseBody> getMyAuction(@Body RequestBody myMeetAuctionConditionsBody);

    /**
     * Sits in the auction region but posts to live/modification/notice. The method name and the
     * region do not determine the path.
     */
    @POST("live/modification/notice")
    Observable<ResponseBody> publishAnnouncement(@Body RequestBody myMeetAuctionConditionsBody);

    /**
     * Posts to the auction/meeting/unauth/instructions path. The parameter name
     * myMeetAuctionConditionsBody is just a name and is not sent.
     */
    @POST("auction/meeting/unauth/instructions")
    Observable<ResponseBody> auctionInstructions(@Body RequestBody myMeetAuctionConditionsBody);

    /**
     * 保证金充值
     *
     * @param auctionBearBody
     * @return
     */

    @POST("auction/addBeforeDeposit")
    Observable<ResponseBody> addBeforeDeposit(@Body RequestBody auctionBearBody);

    /**
     * 流拍下一位
     *
     * @param auctionOrderNextBody
     * @return
     */
    @POST("auction/order/transfer/submit")
    Observable<ResponseBody> auctionUnauthTransferSubmit(@Body RequestBody auctionOrderNextBody);

    /**
     * 流拍纠纷详情
     *
     * @param auctionTransferOrderDetailBody
     * @return
     */
    @POST("auction/order/v1/detail")
    Observable<ResponseBody> auctionTransferOrderDetail(@Body RequestBody auctionTransferOrderDetailBody);

    /**
     * 流拍纠纷订单详情
     *
     * @param auctionOrderDetailBody
     * @return
     */
    @POST("auction/order/v1/detail")
    Observable<ResponseBody> auctionOrderDetail(@Body RequestBody auctionOrderDetailBody);


    /**
     * 交易余额
     *
     * @param auctionUserBalanceBody
     * @return
     */
    @POST("auction/user/balance")
    Observable<ResponseBody> auctionUserBalance(@Body RequestBody auctionUserBalanceBody);
    //endregion

    //region AUCTION---直播相关接口
    /**
     * 提货地址绑定
     *
     * @param auctionRefundBindAddressBody
     * @return
     */
    @POST("auction/refund/bindAddress")
    Observable<ResponseBody> auctionRefundBindAddress(@Body RequestBody auctionRefundBindAddressBody);

    /**
     * 退货列表概况
     *
     * @param auctionRefundOrderListBody
     * @return
     */
    @POST("auction/refund/orderList")
    Observable<ResponseBody> auctionRefundOrderList(@Body RequestBody auctionRefundOrderListBody);

    /**
     * @param auctionRefundAddBody
     * @return
     */
    @POST("auction/refund/add")
    Observable<ResponseBody> auctionRefundAdd(@Body RequestBody auctionRefundAddBody);

    /**
     * @param exchangeRequestBody
     * @return
     */
    @POST("auction/refund/applyInfo")
    Observable<ResponseBody> applicationInfo(@Body RequestBody exchangeRequestBody);

    /**
     * 业务申请返回地址
     *
     * @param body
     * @return
     */
    @POST("auction/refund/addExpress")
    Observable<ResponseBody> auctionRefundAddExpress(@Body RequestBody body);

    /**
     * 退货申请取消
     *
     * @param auctionRefundCancelBody
     * @return
     */
    @POST("auction/refund/cancel")
    Observable<ResponseBody> auctionRefundCancel(@Body RequestBody auctionRefundCancelBody);

    /**
     * 退货申请完成
     *
     * @param auctionRefundCompleteBody
     * @return
     */
    @POST("auction/refund/complete")
    Observable<ResponseBody> auctionRefundComplete(@Body RequestBody auctionRefundCompleteBody);


    /**
     * 我的交易（已完成、拍卖中等）
     *
     * @param auctionOrderListSuccessBody
     * @return
     */
    @POST("auction/order/list/success")
    Observable<ResponseBody> auctionOrderListSuccess(@Body RequestBody auctionOrderListSuccessBody);

    /**
     * Uses the same parameter name as auctionOrderListSuccess but goes to
     * auction/meeting/user/sucAuction, a different path.
     */
    @POST("auction/meeting/user/sucAuction")
    Observable<ResponseBody> getSucAuction(@Body RequestBody auctionOrderListSuccessBody);



    /**
     * 流拍余额提取
     *
     * @param auctionUserDealAccountWithdrawBody
     * @return
     */
    @POST("auction/user/dealAccount/withdraw")
    Observable<ResponseBody> auctionUserDealAccountWithdraw(@Body RequestBody auctionUserDealAccountWithdrawBody);

    /**
     * 流拍会话记录
     *
     * @param auctionRefundBindAddressBody
     * @return
     */
    @POST("auction/meeting/user/bidRecord")
    Observable<ResponseBody> bidLimitBidRecord(@Body RequestBody auctionRefundBindAddressBody);

    /**
     * 流拍申请
     *
     * @param auctionUnauthTransferAccountBody
     * @return
     */
    @POST("auction/unauth/transfer/account")
    Observable<ResponseBody> auctionUnauthTransferAccount(@Body RequestBody auctionUnauthTransferAccountBody);

    /**
     * 余额记录（交易）
     *
     * @param auctionUserBalanceRecordBody
     * @return
     */
    @POST("auction/user/balance/record")
    Observable<ResponseBody> auctionUserBalanceRecord(@Body RequestBody auctionUserBalanceRecordBody);

    /**
     * 未读消息
     *
     * @param auctionUserUnReadCntBody
     * @return
     */
    @POST("auction/user/unReadCnt")
    Observable<ResponseBody> auctionUserUnReadCnt(@Body RequestBody auctionUserUnReadCntBody);


    //endregion

    //region USER---用户相关
    @POST("user/onclick/login")
    Observable<ResponseBody> oneKeyLogin(@Body RequestBody oneKeyLoginBody);

    /**
     * Posts to user/thirdparty/register under the odd name loginThrid. Callers find the endpoint
     * by the path in the annotation.
     */
    @POST("user/thirdparty/register")
    Observable<ResponseBody> loginThrid(@Body RequestBody body);

    /**
     * The request goes to user/signup, not to any path containing credits.
     */
    @POST("user/signup")
    Observable<ResponseBody> signInCredits(@Body RequestBody signInBody);

    /**
     * search, searchHotKey and getAuctionSearchV1 post to auction/search, auction/search/hot and
     * auction/search/v1. These are three independent endpoints.
     */
    @POST("auction/search")
    Observable<ResponseBody> search(@Body RequestBody body);

    /**
     * Like search, it returns raw bytes, so each caller parses the hot-key format on its own.
     */
    @POST("auction/search/hot")
    Observable<ResponseBody> searchHotKey(@Body RequestBody body);

    /**
     * The v1 variant of auction/search. Switching callers between the two changes the endpoint the
     * request reaches.
     */
    @POST("auction/search/v1")
    Observable<ResponseBody> getAuctionSearchV1(@Body RequestBody body);

    /**
     * 通过名称搜索专家
     *
     * @param body
     * @return
     */
    @POST("auction/search/seller")
    Observable<ResponseBody> searchSellerP(@Body RequestBody body);

    /**
     * Part of the auction/unauth path family. Any content negotiation is up to the RequestBody's
     * media type.
     */
    @POST("auction/unauth/refundreasonlist")
    Observable<ResponseBody> refundReasonList(@Body RequestBody body);

    /**
     * getAllExperts and getAllExperts2 target export/unauth/getAllExperts and
     * export/unauth/v1/getAllExperts. The suffix 2 in the name corresponds to the v1 path.
     */
    @POST("export/unauth/getAllExperts")
    Observable<ResponseBody> getAllExperts(@Body RequestBody body);

    /**
     * Same parameter shape as getAllExperts. Only the v1 segment in the path separates the two
     * requests.
     */
    @POST("export/unauth/v1/getAllExperts")
    Observable<ResponseBody> getAllExperts2(@Body RequestBody body);
    /**
     * 获取所有单个专家详情
     *
     * @param body
     * @return
     */
    @POST("export/unauth/v1/detail")
    Observable<ResponseBody> getExpertDetail(@Body RequestBody body);

    /**
     * 获取所有单个专家详情
     *
     * @param body
     * @return
     */
    @POST("export/unauth/getExpertsByClassfyId")
    Observable<ResponseBody> getExpertsByClassfyId(@Body RequestBody body);

    /**
     * 首页专家（获取所有单个专家详情）
     *
     * @param body
     * @return
     */
    @POST("export/unauth/recommendByWeek")
    Observable<ResponseBody> getAllExpertsrecommendByWeek(@Body RequestBody body);


    /**
     * 专家动态（首页专家列表）
     *
     * @param body
     * @return
     */
    @POST("expert/unauth/active/expertList")
    Observable<ResponseBody> getExpertsByActive(@Body RequestBody body);

    /**
     * 获取所有拍卖
     *
     * @param body
     * @return
     */
    @POST("auction/meeting/unauth/getAllMeeting")
    Observable<ResponseBody> getAllMeeting(@Body RequestBody body);

    /**
     * 获取光环会所
     *
     * @param body
     * @return
     */
    @POST("course/unauth/seriesList")
    Observable<ResponseBody> courseSeriesList(@Body RequestBody body);

    /**
     * 课程列表
     *
     * @param body
     * @return
     */
    @POST("course/unauth/list")
    Observable<BaseEntity<List<XueguanBean>>> courseUnauthList(@Body RequestBody body, @Header("CacheHeaderKey") boolean isChangeNeed);
    /**
     * 获取单个拍卖会信息
     *
     * @param body
     * @return
     */
    @POST("auction/meeting/unauth/info")
    Observable<ResponseBody> auctionInfo(@Body RequestBody body);

    /**
     * 获取单个拍卖会信息
     *
     * @param body
     * @return
     */
    @POST("auction/meeting/unauth/group/info")
    Observable<ResponseBody> auctionGroupInfo(@Body RequestBody body);

    /**
     * 获取专场列表
     *
     * @param body
     * @return
     */
    @POST("auction/meeting/unauth/group/list")
    Observable<ResponseBody> auctionInfoList(@Body RequestBody body);

    /**
     * 专场 商品列表
     *
     * @param body
     * @return
     */
    @POST("auction/meeting/unauth/group/goods/list")
    Observable<ResponseBody> auctionGroupGoodsList(@Body RequestBody body);

    /**
     * 专场状态
     *
     * @param body
     * @return
     */
    @POST("auction/meeting/unauth/groupStatus")
    Observable<ResponseBody> groupStatus(@Body RequestBody body);

    /**
     * 课程评论列表
     *
     * @param body
     * @return
     */
    @POST("course/unauth/commentList")
    Observable<ResponseBody> courseUnauthCommentList(@Body RequestBody body);

    /**
     * 获取课程详情
     *
     * @param body
     * @return
     */
    @POST("course/unauth/detail")
    Observable<ResponseBody> courseUnauthDetail(@Body RequestBody body);

    /**
     * 判断是否已购买该课程
     *
     * @param body
     * @return
     */
    @POST("course/hasPaid")
    Observable<ResponseBody> courseHasPaid(@Body RequestBody body);

    /**
     * 已购课程列表
     *
     * @param body
     * @return
     */
    @POST("course/paidList")
    Observable<ResponseBody> coursePaidList(@Body RequestBody body);

    /**
     * 获取单个拍卖会商品列表
     *
     * @param body
     * @return
     */
    @POST("auction/meeting/unauth/livingGoods")
    Observable<ResponseBody> getOnLineLiveGoods(@Body RequestBody body);
    /**
     * Calling subscribe() here only builds an Observable. The POST to auction/meeting/subscribe is
     * sent when that Observable's own subscribe is called, and it is not sent at all if nobody
     * subscribes.
     */
    @POST("auction/meeting/subscribe")
    Observable<ResponseBody> subscribe(@Body RequestBody body);
    /**
     * 获取单个拍卖会信息
     *
     * @param body
     * @return
     */
    @POST("auction/meeting/unauth/live/info")
    Observable<ResponseBody> getOfflineAuctionInfo(@Body RequestBody body);

    /**
     * 下一口出价
     *
     * @param body
     * @return
     */
    @POST("auction/meeting/unauth/nextBidPrice")
    Observable<ResponseBody> nextBidPrice(@Body RequestBody body);

    /**
     * 是否有新拍卖会
     *
     * @param body
     * @return
     */
    @POST("auction/meeting/hasNewMeeting")
    Observable<ResponseBody> hasNewMeeting(@Body RequestBody body);

    /**
     * 拍卖会所有分类
     *
     * @param body
     * @return
     */
    @POST("auction/meeting/unauth/getAllClassfy")
    Observable<ResponseBody> auctionGoodsAllClassfy(@Body RequestBody body);

    /**
     * Reads from system/complain/query, the sibling of the complain/add path used by reprot.
     */
    @POST("system/complain/query")
    Observable<ResponseBody> queryReprot(@Body RequestBody body);

    /**
     * 用户id查询用户信息
     *
     * @param body
     * @return
     */
    @POST("user/unauth/qryotherinfo")
    Observable<ResponseBody> qryOtherInfo(@Body RequestBody body);

    /**
     * modiuserinfr posts to user/mod/shortdesc, while modiuserinfo posts to user/modiuserinfo. The
     * near-identical names refer to two different endpoints.
     */
    @POST("user/mod/shortdesc")
    Observable<ResponseBody> modiuserinfr(@Body RequestBody body);

    /**
     * 限价拍-会员基本信息（进入页面，获取基本信息）
     * @param body
     * @return
     */
    @POST("auction/user/bidLimit/openStatus")
    Observable<ResponseBody> bidLimit(@Body RequestBody body);

    /**
     * 获取拍场列表(进入拍场，获取数据)
     * @param body
     * @return
     */
    @POST("auction/user/getBidLimitList/v1")
    Observable<ResponseBody> bidLimitListOnline(@Body RequestBody body);

    /**
     * 用户实名认证
     *
     * @param body
     * @return
     */
    @POST("user/realName")
    Observable<ResponseBody> userRealName(@Body RequestBody body);

    /**
     * 用户注销
     *
     * @param body
     * @return
     */
    @POST("user/cancellation")
    Observable<ResponseBody> userCancellation(@Body RequestBody body);

    /**
     * 用户实名状态查询
     *
     * @param body
     * @return
     */
    @POST("user/realStatus")
    Observable<ResponseBody> realStatus(@Body RequestBody body);

    /**
     * 获取拍场列表
     *
     * @param body
     * @return
     */
    @POST("auction/apply/list")
    Observable<ResponseBody> auctionApplyList(@Body RequestBody body);

    /**
     * 实名认证
     *
     * @param body
     * @return
     */
    @POST("user/real/idCard/identify")
    Observable<ResponseBody> cardIdentify(@Body RequestBody body);

    /**
     * cardIdentify and cardTextIdentify use the idCard and textInfo segments under user/real. They
     * are separate paths taking the same parameter type.
     */
    @POST("user/real/textInfo/identify")
    Observable<ResponseBody> cardTextIdentify(@Body RequestBody body);

    /**
     * register and resetpwd each fire one POST per subscription. Re-subscribing repeats the whole
     * request.
     */
    @POST("user/register")
    Observable<ResponseBody> register(@Body RequestBody body);

    /**
     * Any credentials must be encoded in the body by the caller, since no other parameters are
     * declared here.
     */
    @POST("user/resetpwd")
    Observable<ResponseBody> resetpwd(@Body RequestBody body);

    /**
     * smsCode uses user/smscode, and smsCode2 uses user/unauth/smscode/v1. Choosing between them
     * changes the path, the unauth segment and the version.
     */
    @POST("user/smscode")
    Observable<ResponseBody> smsCode(@Body RequestBody smsCodeBody);

    /**
     * Same parameter name as smsCode. Only the annotation distinguishes the two requests.
     */
    @POST("user/unauth/smscode/v1")
    Observable<ResponseBody> smsCode2(@Body RequestBody smsCodeBody);

    /**
     * qryuserinfo takes a body, whereas reqUserRealName later in this interface takes a typed
     * ReqEntity and returns a decoded BaseEntity.
     */
    @POST("user/qryuserinfo")
    Observable<ResponseBody> qryuserinfo(@Body RequestBody qryuserinfoBody);

    /**
     * Posts to user/modiuserinfo, which is different from modiuserinfr above.
     */
    @POST("user/modiuserinfo")
    Observable<ResponseBody> modiuserinfo(@Body RequestBody modiuserinfoBody);

    /**
     * Posts to user/pageCnt. The parameter name bodyBody has no effect on the request.
     */
    @POST("user/pageCnt")
    Observable<ResponseBody> pageCnt(@Body RequestBody bodyBody);

    /**
     * Although named explain, it posts to auction/deposit/explain, a different path from
     * auctionExplain's auction/explain.
     */
    @POST("auction/deposit/explain")
    Observable<ResponseBody> explain(@Body RequestBody bodyBody);

    /**
     * Lives under auction/distribution, alongside overview and prizeList further down.
     */
    @POST("auction/distribution/getsharepic")
    Observable<ResponseBody> getSharePic(@Body RequestBody bodyBody);

    /**
     * Path is system/getShareTitle. The response stays undecoded for the caller.
     */
    @POST("system/getShareTitle")
    Observable<ResponseBody> getShareTitle(@Body RequestBody body);

    @POST("auction/user/address/add")
    Observable<ResponseBody> addShippingAddress(@Body RequestBody auctionUserAddressAddBody);

    /**
     * Despite the getByUserId path, no user id parameter is declared. Any id has to be in the
     * body.
     */
    @POST("auction/user/address/getByUserId")
    Observable<ResponseBody> getAddrList(@Body RequestBody auctionUserAddressAddBody);

    /**
     * updateShippingAddress and updateAddress differ only by the special segment in their paths.
     */
    @POST("auction/user/address/update")
    Observable<ResponseBody> updateShippingAddress(@Body RequestBody auctionUserAddressUpdateBody);

    /**
     * The special/update path is separate from the plain update path above.
     */
    @POST("auction/user/address/special/update")
    Observable<ResponseBody> updateAddress(@Body RequestBody auctionUserAddressUpdateBody);

    /**
     * getById needs its identifier inside the RequestBody, as with every path here.
     */
    @POST("auction/user/address/getById")
    Observable<ResponseBody> getShippingAddressById(@Body RequestBody auctionUserAddressUpdateBody);

    /**
     * Posts to the special/add path. The parameter name auctionUserAddressDeleteBody does not
     * affect what is sent.
     */
    @POST("auction/user/address/special/add")
    Observable<ResponseBody> addAddress(@Body RequestBody auctionUserAddressDeleteBody);

    /**
     * Fetches from getDefaultByUserId. The method name liveUserAddress does not match the path, so
     * go by the annotation.
     */
    @POST("auction/user/address/getDefaultByUserId")
    Observable<ResponseBody> liveUserAddress(@Body RequestBody auctionUserGetDefaultByUserId);

    /**
     * Deletion is again a POST with a body.
     */
    @POST("auction/user/address/delete")
    Observable<ResponseBody> deleteShippingAddress(@Body RequestBody auctionUserAddressDeleteBody);

    /**
     * getBank, addBank, getBindBank and deleteBank map to getBankCode and to the dealAccount add,
     * list and delete paths.
     */
    @POST("auction/user/getBankCode")
    Observable<ResponseBody> getBank(@Body RequestBody body);

    /**
     * Posts to auction/user/dealAccount/add. Account details travel in the caller's body.
     */
    @POST("auction/user/dealAccount/add")
    Observable<ResponseBody> addBank(@Body RequestBody body);

    /**
     * The list path pairs with the add and delete paths. No state links the calls, so the caller
     * refreshes this list after changes.
     */
    @POST("auction/user/dealAccount/list")
    Observable<ResponseBody> getBindBank(@Body RequestBody body);

    /**
     * Posts to the dealAccount/delete path, a sibling of the add and list paths above.
     */
    @POST("auction/user/dealAccount/delete")
    Observable<ResponseBody> deleteBank(@Body RequestBody body);/*删除银行卡*/

    /**
     * Posts to system/feedback/add.
     */
    @POST("system/feedback/add")
    Observable<ResponseBody> addFeedBack(@Body RequestBody body);/*意见反馈*/


    /**
     * paypwdSet and paypwdReset differ only in the last path segment, set versus reset.
     */
    @POST("auction/user/paypwd/set")
    Observable<ResponseBody> paypwdSet(@Body RequestBody body);/*设置支付密码*/

    /**
     * A separate call from paypwdSet. No ordering between the two is enforced in this interface.
     */
    @POST("auction/user/paypwd/reset")
    Observable<ResponseBody> paypwdReset(@Body RequestBody body) ;/*重置支付密码*/

    /**
     * overview and prizeList share the auction/distribution prefix.
     */
    @POST("auction/distribution/overview")
    Observable<ResponseBody> overview(@Body RequestBody body);

    /**
     * Posts to auction/distribution/prize/list, and any list parameters travel in the body.
     */
    @POST("auction/distribution/prize/list")
    Observable<ResponseBody> prizeList(@Body RequestBody body);
    /**
     * 获取字典
     *
     * @param body
     * @return
     */
    @POST("system/unauth/getDict")
    Observable<ResponseBody> getDict(@Body RequestBody body);

    /**
     * Posts to system/unauth/getDingdingKefuUrl, and the method name kefu is used as written.
     */
    @POST("system/unauth/getDingdingKefuUrl")
    Observable<ResponseBody> kefu(@Body RequestBody body);

    /**
     * Posts to unauth/system/saveShenceDevInfo, where the unauth segment comes before system.
     */
    @POST("unauth/system/saveShenceDevInfo")
    Observable<ResponseBody> pushShenceData(@Body RequestBody body);

    /**
     * 直播获取配置
     *
     * @param body
     * @return
     */
    @POST("system/getConfig")
    Observable<ResponseBody> getConfig(@Body RequestBody body);

    /**
     * 获取所有直播
     *
     * @param body
     * @return
     */
    @POST("live/unauth/apply/sorts")
    Observable<ResponseBody> getLiveSorts(@Body RequestBody body);

    /**
     * 检测更新
     *
     * @param body
     * @return
     */
    @POST("system/chkver")
    Observable<ResponseBody> getChkver(@Body RequestBody body);

    @POST("system/getBanners/v1")
    @Headers("HeaderUserCache:true")
    Observable<ResponseBody> getBannersV1(@Body RequestBody body);

    /**
     * getBanners sends exactly the same request as getBannersV1, with the same path, header and
     * parameter. Changing one declaration does not change the other.
     */
    @POST("system/getBanners/v1")
    @Headers("HeaderUserCache:true")
    Observable<ResponseBody> getBanners(@Body RequestBody body);

    @POST("system/getAllClassfy")
    @Headers("HeaderUserCache:ture")
    Observable<ResponseBody> getAllClassfy(@Body RequestBody putOnSaleBodyBody);

    /**
     * Posts to the system/unauth/tencent/getUploadSign path. The parameter name putOnSaleBodyBody
     * has no effect on the request.
     */
    @POST("system/unauth/tencent/getUploadSign")
    Observable<ResponseBody> getUploadSign(@Body RequestBody putOnSaleBodyBody);

    /**
     * Posts to system/studyfield/list. The next two methods differ from this one: they take a
     * typed ReqEntity and return BaseEntity, so the Retrofit instance needs a converter that can
     * serialise and parse those types.
     */
    @POST("system/studyfield/list")
    Observable<ResponseBody> studyfieldList(@Body RequestBody studyfiledbody);

    /**
     * 获取钥匙
     *
     * @param body
     * @return
     */
    @POST("yuntongxun/aliyun/oss/stsInfo")
    @Headers("_e_k_:_")
    Observable<BaseEntity<JsonObject>> reqOssSTS(@Body ReqEntity<Void> body);


    /**
     * 获取获取用户信息
     *
     * @param body
     * @return
     */
    @POST("user/real/getRealInfo")
    Observable<BaseEntity<SimpleUser>> reqUserRealName(@Body ReqEntity<Void> body);
    //endregion

    /**
     * 查询保证金
     *
     * @param body
     * @return
     */
    @POST("auction/select/deposit")
    Observable<ResponseBody> selectAuctionDeposit(@Body RequestBody body);

    /*
     * 交易相关
     * */

    /**
     * 业务申请返回地址
     *
     * @param body
     * @return
     */
    @POST("auction/order/addExpress")
    Observable<ResponseBody> auctionOrderExpress(@Body RequestBody body);


    /**
     * 判断是否需要鉴定
     *
     * @param body
     * @return
     */
    @POST("auction/order/confirm")
    Observable<ResponseBody> auctionOrderConfirm(@Body RequestBody body);

    /**
     * 填写地址信息
     *
     * @param body
     * @return
     */
    @POST("auction/order/bindAddress")
    Observable<ResponseBody> auctionOrderBindAddress(@Body RequestBody body);

    /**
     * 查询快递详情
     *
     * @param body
     * @return
     */
    @POST("auction/order/express/info")
    Observable<ResponseBody> auctionOrderExpressInfo(@Body RequestBody body);

    /**
     * auction/order/status and auction/order/list take the same parameter type. Each needs the
     * body the server expects for its own path.
     */
    @POST("auction/order/status")
    Observable<ResponseBody> auctionOrderStatus(@Body RequestBody body);

    /**
     * The plain list path is separate from the list/waitsend and list/success variants elsewhere
     * in this interface.
     */
    @POST("auction/order/list")
    Observable<ResponseBody> auctionOrderList(@Body RequestBody body);

    /**
     * 待发货订单列表
     *
     * @param body
     * @return
     */
    @POST("auction/order/list/waitsend")
    Observable<ResponseBody> auctionOrderListWaitsend(@Body RequestBody body);

    /**
     * 发货
     *
     * @param body
     * @return
     */
    @POST("auction/order/transfer/cancelOrder/sellerDeliver")
    Observable<ResponseBody> sellerDeliver(@Body RequestBody body);

    /**
     * 提货
     *
     * @param body
     * @return
     */
    @POST("auction/order/signExpress")
    Observable<ResponseBody> auctionOrderSignExpress(@Body RequestBody body);

    /*
     * 积分兑换相关
     *
     * */
    @POST("exchange/goods/start")
    Observable<ResponseBody> exchangeGoodsStart(@Body RequestBody body);

    /**
     * exchangeGoodsStart and exchangeGoodsDetail share the exchange/goods prefix. Each sends its
     * own POST.
     */
    @POST("exchange/goods/detail")
    Observable<ResponseBody> exchangeGoodsDetail(@Body RequestBody body);

    /**
     * queryCreditsOrderDetail posts under exchange/coupons, not exchange/goods.
     */
    @POST("exchange/coupons/queryOrderDetail")
    Observable<ResponseBody> queryCreditsOrderDetail(@Body RequestBody body);

    /**
     * 提交物流信息
     *
     * @param body
     * @return
     */
    @POST("integral/exchange/order/signExpress")
    Observable<ResponseBody> signExpress(@Body RequestBody body);
    /*
     * 限价拍模块相关接口
     *
     * */

    /**
     * 限价-保证金冻结流水（列表）
     *
     * @param body
     * @return
     */
    @POST("auction/user/freeze/list")
    Observable<ResponseBody> getFreezeList(@Body RequestBody body);

    /**
     * 限价-保证金冻结流水（列表）详情
     *
     * @param body
     * @return
     */
    @POST("auction/user/freeze/detail")
    Observable<ResponseBody> freezeDetail(@Body RequestBody body);

    /**
     * 限价-流拍环节-接受当前决策方案
     *
     * @param body
     * @return
     */
    @POST("auction/order/fidelity/accept")
    Observable<ResponseBody> auctionOrderFidelityAccept(@Body RequestBody body);

    /**
     * 限价-流拍环节-拍卖师退回拍场
     *
     * @param body
     * @return
     */
    @POST("auction/order/fidelity/reject")
    Observable<ResponseBody> auctionOrderFidelityReject(@Body RequestBody body);

    /**
     * 限价-流拍环节-拍卖师转网拍
     *
     * @param body
     * @return
     */
    @POST("auction/order/fidelity/switch")
    Observable<ResponseBody> auctionOrderFidelitySwitch(@Body RequestBody body);

    /**
     * 限价-流拍环节-结果
     *
     * @param body
     * @return
     */
    @POST("auction/order/fidelity/result")
    Observable<ResponseBody> fidelityResult(@Body RequestBody body);

    /**
     * 查询余额
     *
     * @param body
     * @return
     */
    @POST("auction/user/credit/info")
    Observable<ResponseBody> auctionUserCreditInfo(@Body RequestBody body);

    /**
     * 获取快递信息
     *
     * @param body
     * @return
     */
    @POST("auction/user/getExpress")
    Observable<ResponseBody> auctionUserGetExpress(@Body RequestBody body);

    /*
     * 优惠券相关
     *
     * */
    @POST("coupon/selectByStatus")
    Observable<ResponseBody> couponSelectByStatus(@Body RequestBody body);


    /**
     * 当前订单可以用的优惠券
     *
     * @param body
     * @return
     */
    @POST("coupon/user/usableList")
    Observable<ResponseBody> couponUsableList(@Body RequestBody body);

    /**
     * 优惠券计算公式
     *
     * @param body
     * @return
     */
    @POST("coupon/calculate/orderPrice")
    Observable<ResponseBody> couponCalculateOrderPrice(@Body RequestBody body);

    /*
     * 点赞、取消点赞、评论、查询评论列表
     *
     * */
    @POST("article/comment")
    Observable<ResponseBody> comment(@Body RequestBody body);

    /**
     * 添加课程浏览记录
     *
     * @param body
     * @return
     */
    @POST("course/add/courseViewLogs")
    Observable<ResponseBody> addCourseViewLogs(@Body RequestBody body);

    /**
     * 添加评论
     *
     * @param body
     * @return
     */
    @POST("course/commentAdd")
    Observable<ResponseBody> courseCommentAdd(@Body RequestBody body);

    /**
     * 课程下单
     *
     * @param body
     * @return
     */
    @POST("course/order/add")
    Observable<ResponseBody> courseOrderAdd(@Body RequestBody body);

    /**
     * 统计分享链接数量
     *
     * @param body
     * @return
     */
    @POST("system/share/v1")
    Observable<ResponseBody> share(@Body RequestBody body);

    /**
     * 经纪人分享
     *
     * @param body
     * @return
     */
    @POST("user/unauth/seller/shareImg")
    Observable<ResponseBody> shareSellerImg(@Body RequestBody body);

    /**
     * Posts to user/joinus/apply. A resubscribe after a failure repeats the application request.
     */
    @POST("user/joinus/apply")
    Observable<ResponseBody> joinusApply(@Body RequestBody body);

    /**
     * 取消支付订单
     *
     * @param body
     * @return
     */
    @POST("system/cancel/pay")
    Observable<ResponseBody> canclePay(@Body RequestBody body);

    /**
     * Posts to the double/twelve/select/isShowRedPackage path. Whether anything is shown has to be
     * read from the response body by the caller.
     */
    @POST("double/twelve/select/isShowRedPackage")
    Observable<ResponseBody> isShowRedPackage(@Body RequestBody body);

}
