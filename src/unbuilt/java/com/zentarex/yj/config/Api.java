package com.zentarex.yj.config;

import com.norvonor.data.entity.BaseEntity;
import com.chuanglan.shanyan_sdk.f65;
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
    f65<ResponseBody> getSystemList(@Body RequestBody body);

    /**
     * Like the other RequestBody methods here, the body bypasses Retrofit's converters and is sent
     * as built by the caller. The raw ResponseBody comes back unparsed, and the caller must read
     * and close it.
     */
    @POST("platform/msg/followList")
    f65<ResponseBody> getFollowList(@Body RequestBody body);

    /**
     * This is a user route, separate from the platform/msg follow list.
     */
    @POST("user/getFollowListByType")
    f65<ResponseBody> getUserFollowListByType(@Body RequestBody body);

    /**
     * Posts to the same path as getSystemList. Both methods therefore hit one endpoint, and any
     * change to the request or response shape affects callers of both.
     */
    @POST("platform/msg/list")
    f65<ResponseBody> platformMsgList(@Body RequestBody body);

    /**
     * Relation route under user/follow.
     */
    @POST("user/follow/relation/anchor")
    f65<ResponseBody> setfollowUserAnchor(@Body RequestBody body);
    /**
     * 设置消息状态为已读
     *
     * @param body
     * @return
     */
    @POST("platform/msg/set/trace")
    f65<ResponseBody> setMsgRead(@Body RequestBody body);

    //endregion

    //region 鉴宝相关接口
    @POST("live/unauth/selectByLiveId")
    f65<ResponseBody> liveSelectByLiveId(@Body RequestBody body);

    /**
     * Versioned friend-pay route. The v1 segment is part of the contract.
     */
    @POST("system/friendpay/create/v1")
    f65<ResponseBody> startFriendv1(@Body RequestBody body);

    /**
     * Versioned start-pay route, separate from the friend-pay route above.
     */
    @POST("system/startpay/v1")
    f65<ResponseBody> startpayv1(@Body RequestBody body);

    //region APPRAISAL----鉴定相关
    @POST("appraisal/query/count")
    f65<ResponseBody> queryCount(@Body RequestBody body);

    /**
     * 获取鉴定详情
     *
     * @param body
     * @return
     */
    @POST("appraisal/v1/detail")
    f65<ResponseBody> getAppraisalDetail(@Body RequestBody body);
    /**
     *撤回鉴定
     */
    @POST("appraisal/cancel")
    f65<ResponseBody> auctionDetailCancle(@Body RequestBody body);

    /**
     * Rank list route under the appraisal prefix.
     */
    @POST("appraisal/unauth/rankList")
    f65<ResponseBody> getRankList(@Body RequestBody body);


    /**
     * 权威鉴定--报价
     *
     * @param body
     * @return
     */
    @POST("appraisal/reply")
    f65<ResponseBody> appraisalReply(@Body RequestBody body);

    /**
     * 权威鉴定--修改报价
     *
     * @param body
     * @return
     */
    @POST("appraisal/modiRecord")
    f65<ResponseBody> modifyRecord(@Body RequestBody body);

    /**
     * 权威鉴定--鉴定列表
     *
     * @param body
     * @return
     */
    @POST("appraisal/v1/mine/list")
    f65<ResponseBody> appraisalMineList(@Body RequestBody body);

    /**
     * 鉴定和直播中相关接口
     *
     * @param body
     * @return
     */
    @POST("appraisal/mytask/list")
    f65<ResponseBody> appraisalMytaskList(@Body RequestBody body);

    /**
     * Versioned appraisal route. Keep the v1 segment when changing the path.
     */
    @POST("appraisal/v1/public")
    f65<ResponseBody> appraisalV1Public(@Body RequestBody body);

    /**
     * applyCancel, revokeCancel and acceptCancel share the auction/order/transfer prefix. Each
     * posts to its own action route.
     */
    @POST("auction/order/transfer/applyCancel")
    f65<ResponseBody> applyCancel(@Body RequestBody body);

    /**
     * This is the revoke action under the same transfer prefix as applyCancel.
     */
    @POST("auction/order/transfer/revokeCancel")
    f65<ResponseBody> revokeCancel(@Body RequestBody body);

    /**
     * This is the accept action under the same transfer prefix as applyCancel.
     */
    @POST("auction/order/transfer/acceptCancel")
    f65<ResponseBody> acceptCancel(@Body RequestBody body);

    /**
     * 设置已鉴定待跟进已读取
     *
     * @param body
     * @return
     */
    @POST("appraisal/mine/setread")
    f65<ResponseBody> setread(@Body RequestBody body);

    /**
     * 删除旧的申请鉴定
     *
     * @param body
     * @return
     */
    @POST("appraisal/not/show/old")
    f65<ResponseBody> deleteOldAppraisa(@Body RequestBody body);

    /**
     * 补充鉴定申请
     *
     * @param body
     * @return
     */
    @POST("appraisal/replenish")
    f65<ResponseBody> replenish(@Body RequestBody body);

    /**
     * 记录拨打的电话
     *
     * @param body
     * @return
     */
    @POST("appraisal/call/log")
    f65<ResponseBody> setCallLog(@Body RequestBody body);

    /**
     * 权威鉴定-退款（待提交鉴定）
     *
     * @param body
     * @return
     */
    @POST("appraisal/refund")
    f65<ResponseBody> refund(@Body RequestBody body);

    /**
     * 线下鉴定查询
     *
     * @param body
     * @return
     */
    @POST("appraisal/offline/find/detail")
    f65<ResponseBody> qryEntityAppraisalDetail(@Body RequestBody body);

    /**
     * 线下鉴定查询物品状态
     *
     * @param body
     * @return
     */
    @POST("appraisal/offline/find/process")
    f65<ResponseBody> getPhysicalIdentificationProcess(@Body RequestBody body);

    /**
     * 线下鉴定查询鉴定结果
     *
     * @param body
     * @return
     */
    @POST("appraisal/offline/findreply")
    f65<ResponseBody> qryEntityAppraisalReport(@Body RequestBody body);

    /**
     * 员工确认线下鉴定到货
     *
     * @param body
     * @return
     */
    @POST("appraisal/offline/confirmrecv")
    f65<ResponseBody> entityAppraisalConfirmRecv(@Body RequestBody body);

    /**
     * 员工填写线下鉴定发货
     *
     * @param body
     * @return
     */
    @POST("appraisal/offline/deliver")
    f65<ResponseBody> entityAppraisalDeliver(@Body RequestBody body);

    /**
     * 鉴定失败查询当前状态
     *
     * @param body
     * @return
     */
    @POST("auction/order/unauth/judgeIsSelectIdOrFidelityNo")
    f65<ResponseBody> reqAppraisalResult(@Body RequestBody body);

    /**
     * 获取平台接口的门店地址
     *
     * @param body
     * @return
     */
    @POST("appraisal/offline/address")
    f65<ResponseBody> queryOfflineAddress(@Body RequestBody body);

    /**
     * 查询订单详情
     *
     * @param body
     * @return
     */
    @POST("appraisal/query/order/detail")
    f65<ResponseBody> queryOrderDetail(@Body RequestBody body);


    /**
     * 专家历史答疑（已发布内容）
     * @param body
     * @return
     */
    @POST("article/commentlist/v1")
    f65<ResponseBody> articleCommentList(@Body RequestBody body);

    /**
     * 点赞
     * @param body
     * @return
     */
    @POST("article/thumbsUp")
    f65<ResponseBody> articleLike(@Body RequestBody body);

    /**
     * 获取专家答疑列表
     * @param body
     * @return
     */
    @POST("article/ugc/commentedList")
    f65<ResponseBody> getArticleUgcCommentList(@Body RequestBody body);
    /**
     * 获取专家点赞列表
     * @param body
     * @return
     */
    @POST("article/ugc/likedList")
    f65<ResponseBody> getArticleUgcLikedList(@Body RequestBody body);

    /**
     * 专家开始答疑
     * @param body
     * @return
     */
    @POST("expert/start/answer")
    f65<ResponseBody> expertStartAnswer(@Body RequestBody body);

    /**
     * 专家是否有权限直播
     * @param body
     * @return
     */
    @POST("expert/video/status")
    f65<ResponseBody> expertVideoStatus(@Body RequestBody body);

    /**
     * 回复了该帖子
     *
     * @param body
     * @return
     */
    @POST("expert/answer")
    f65<ResponseBody> expertAnswer(@Body RequestBody body);

    /**
     * 否决该帖子
     *
     * @param body
     * @return
     */
    @POST("expert/not/answer")
    f65<ResponseBody> expertNotAnswer(@Body RequestBody body);

    //endregion

    //region CATALOG----鉴定目录相关
    @POST("catalog/count")
    f65<ResponseBody> catalogCount(@Body RequestBody catalogCountBody);

    /**
     * catalogDetail shares the catalog prefix with the list, add, modified and remove routes
     * below.
     */
    @POST("catalog/detail")
    f65<ResponseBody> catalogDetail(@Body RequestBody catalogDetailBody);

    /**
     * This is the history count route, separate from catalog/count.
     */
    @POST("catalog/countByHistory")
    f65<ResponseBody> catalogHistoryCount(@Body RequestBody catalogCountBody);

    /**
     * This is the history list route, paired with catalogHistoryCount.
     */
    @POST("catalog/history/list")
    f65<ResponseBody> catalogHistoryList(@Body RequestBody catalogListBody);

    /**
     * Lists catalog entries by live id.
     */
    @POST("catalog/list/byLiveId")
    f65<ResponseBody> catalogTheLive(@Body RequestBody catalogListBody);

    /**
     * Lists selected entries. The parameter name has no effect.
     */
    @POST("catalog/selected/list")
    f65<ResponseBody> catalogSelectList(@Body RequestBody hempBody);

    /**
     * Adds a catalog entry. modifiedCatalog and removeCatalog act on the same resource.
     */
    @POST("catalog/add")
    f65<ResponseBody> addCatalog(@Body RequestBody addBody);

    /**
     * Modifies a catalog entry.
     */
    @POST("catalog/modified")
    f65<ResponseBody> modifiedCatalog(@Body RequestBody modifiedBody);

    /**
     * Removes a catalog entry.
     */
    @POST("catalog/remove")
    f65<ResponseBody> removeCatalog(@Body RequestBody removeBody);

    /**
     * Posts to system/complain/add. queryReprot reads from the matching system/complain/query
     * route.
     */
    @POST("system/complain/add")
    f65<ResponseBody> reprot(@Body RequestBody body);

    /**
     * Service-fee payment route under the live prefix.
     */
    @POST("live/serviceFee/initPay")
    f65<ResponseBody> initLivePay(@Body RequestBody body);

    /**
     * Posts to live/update.
     */
    @POST("live/update")
    f65<ResponseBody> liveUpdate(@Body RequestBody body);

    /**
     * Reads the notice. liveNotice and livecancelNotice write it.
     */
    @POST("live/select/notice")
    f65<ResponseBody> selectNotice(@Body RequestBody body);

    /**
     * 图鉴馆历史详情
     */
    @POST("catalog/history/live/list")
    f65<ResponseBody> historyLiveList(@Body RequestBody body);

    /**
     * 鉴定预约
     */
    @POST("live/apply/add")
    f65<ResponseBody> liveApplyAdd(@Body RequestBody body);

    /**
     * Reads unpaid auction orders for a live session.
     */
    @POST("live/auctionOrder/unpaid")
    f65<ResponseBody> liveAuctionOrder(@Body RequestBody body);

    /**
     * Posts to user/collect.
     */
    @POST("user/collect")
    f65<ResponseBody> collect(@Body RequestBody body);

    /**
     * Goods purchase route under the live prefix.
     */
    @POST("live/goods/buy")
    f65<ResponseBody> liveGoodsBuy(@Body RequestBody body);

    /**
     * Auth info route under live/user.
     */
    @POST("live/user/authInfo")
    f65<ResponseBody> liveAuthInfo(@Body RequestBody body);

    /**
     * Share image route under the live prefix.
     */
    @POST("live/shareImg")
    f65<ResponseBody> liveShareImg(@Body RequestBody body);

    /**
     * Deletes live goods. liveGoodsAdd adds them.
     */
    @POST("live/goods/delete")
    f65<ResponseBody> liveGoodsDel(@Body RequestBody body);

    /**
     * popwin/add writes, and popwinShow reads from unauth/popwin/show.
     */
    @POST("popwin/add")
    f65<ResponseBody> popwinAdd(@Body RequestBody body);

    /**
     * UGC add route under the social prefix.
     */
    @POST("social/ugc/add")
    f65<ResponseBody> addUGC(@Body RequestBody body);

    /**
     * The path starts with unauth rather than popwin.
     */
    @POST("unauth/popwin/show")
    f65<ResponseBody> popwinShow(@Body RequestBody body);

    /**
     * 竞拍商品详情
     *
     * @param body
     * @return
     */
    @POST("live/unauth/goods/auctionDetail")
    f65<ResponseBody> liveAuctionDetail(@Body RequestBody body);

    /**
     * 竞拍商品列表
     *
     * @param body
     * @return
     */
    @POST("live/unauth/goods/list")
    f65<ResponseBody> liveGoodsList(@Body RequestBody body);

    /**
     * 竞拍商品添加
     *
     * @param body
     * @return
     */
    @POST("live/goods/add")
    f65<ResponseBody> liveGoodsAdd(@Body RequestBody body);

    /**
     * 公告编辑
     *
     * @param body
     * @return
     */
    @POST("live/notice/add")
    f65<ResponseBody> liveNotice(@Body RequestBody body);

    /**
     * 取消公告
     *
     * @param body
     * @return
     */
    @POST("live/notice/cancel")
    f65<ResponseBody> livecancelNotice(@Body RequestBody body);

    /**
     * 主播屏蔽
     *
     * @param body
     * @return
     */
    @POST("live/addBlack")
    f65<ResponseBody> liveAddBlack(@Body RequestBody body);

    /**
     * 查询黑名单状态
     *
     * @param body
     * @return
     */
    @POST("live/blackStatus")
    f65<ResponseBody> liveBlackStatus(@Body RequestBody body);

    /**
     * 移除屏蔽名单
     *
     * @param body
     * @return
     */
    @POST("live/cancelBlack")
    f65<ResponseBody> liveCancelBlack(@Body RequestBody body);

    /**
     * This route sits under user/live, not live.
     */
    @POST("user/live/sms")
    f65<ResponseBody> liveSms(@Body RequestBody body);

    /**
     * 主播端退出房间
     *
     * @param body
     * @return
     */
    @POST("live/drop")
    f65<ResponseBody> liveDrop(@Body RequestBody body);

    /**
     * 开播填写推流信息
     *
     * @param body
     * @return
     */
    @POST("live/push/data")
    f65<ResponseBody> livePushNetStatus(@Body RequestBody body);

    /**
     * 主播端设置禁言
     *
     * @param body
     * @return
     */
    @POST("live/imuser/active")
    f65<ResponseBody> liveImuserActive(@Body RequestBody body);

    /**
     * 主播端查询用户是否禁言
     *
     * @param body
     * @return
     */
    @POST("live/imuser/getActive")
    f65<ResponseBody> liveImuserGetActive(@Body RequestBody body);

    /**
     * 开播
     *
     * @param body
     * @return
     */
    @POST("live/start")
    f65<ResponseBody> liveStart(@Body RequestBody body);

    /**
     * 免费预约
     *
     * @param body
     * @return
     */
    @POST("live/free/remark")
    f65<ResponseBody> liveFreeRemark(@Body RequestBody body);

    /**
     * 首页bar列表接口
     *
     * @param body
     * @return
     */
    @POST("live/unauth/list")
    f65<ResponseBody> liveList(@Body RequestBody body);

    /**
     * 直播入口
     *
     * @param body
     * @return
     */
    @POST("live/unauth/enter")
    f65<ResponseBody> liveEnter(@Body RequestBody body);

    /**
     * Activity window route under live/unauth.
     */
    @POST("live/unauth/showActWindow")
    f65<ResponseBody> showActWindow(@Body RequestBody body);

    /**
     * Rule route under youpin/apply, shared with the methods that follow.
     */
    @POST("youpin/apply/rule")
    f65<ResponseBody> getYoupinRule(@Body RequestBody body);

    /**
     * 优品手机号申请列表
     *
     * @param body
     * @return
     */
    @POST("youpin/apply/mine/list")
    f65<ResponseBody> youpinMineList(@Body RequestBody body);

    /**
     * 获取优品手机号申请详情
     *
     * @param body
     * @return
     */
    @POST("youpin/apply/detail")
    f65<ResponseBody> youpinApplyDetail(@Body RequestBody body);

    /**
     * 优品手机号申请上传认证
     *
     * @param body
     * @return
     */
    @POST("youpin/apply/add")
    f65<ResponseBody> youpinApplyAdd(@Body RequestBody body);

    /**
     * 优品手机号申请提交物流信息
     *
     * @param body
     * @return
     */
    @POST("youpin/apply/sendExpress")
    f65<ResponseBody> youpinApplySendExpress(@Body RequestBody body);

    /**
     * 优品手机号申请退回地址
     *
     * @param body
     * @return
     */
    @POST("youpin/apply/back/address")
    f65<ResponseBody> youpinApplyBackAddress(@Body RequestBody body);

    /**
     * 优品手机号申请确认退回
     *
     * @param body
     * @return
     */
    @POST("youpin/apply/back/confirm")
    f65<ResponseBody> youpinApplyBackConfirm(@Body RequestBody body);

    /**
     * 寄卖申请
     *
     * @param body
     * @return
     */
    @POST("goods/recycle/applyCnt")
    f65<ResponseBody> applyCnt(@Body RequestBody body);

    /**
     * curmonth, detail and list share the export/statistics prefix.
     */
    @POST("export/statistics/curmonth")
    f65<ResponseBody> exportStatisticsCurmonth(@Body RequestBody body);

    /**
     * Detail route under export/statistics.
     */
    @POST("export/statistics/detail")
    f65<ResponseBody> exportStatisticsDetail(@Body RequestBody body);

    /**
     * List route under export/statistics.
     */
    @POST("export/statistics/list")
    f65<ResponseBody> exportStatisticsList(@Body RequestBody body);

    //endregion

    //region AUTION----拍卖相关
    @POST("auction/list")
    f65<ResponseBody> auctionList(@Body RequestBody auctionListBody);

    /**
     * This is a user route, although it sits in the auction region.
     */
    @POST("user/recommand/list")
    f65<ResponseBody> recommandList(@Body RequestBody recommandListBody);

    /**
     * Detail route under the auction prefix.
     */
    @POST("auction/detail")
    f65<ResponseBody> auctionDetail(@Body RequestBody getAuctionDetailBody);

    /**
     * Posts to auction/goods/ages.
     */
    @POST("auction/goods/ages")
    f65<ResponseBody> auctionGoodsAges(@Body RequestBody getAuctionHistoryBody);

    /**
     * Explain route under the auction prefix.
     */
    @POST("auction/explain")
    f65<ResponseBody> auctionExplain(@Body RequestBody getAuctionExplainBody);

    /**
     * Online bids go to bid/byOnlineMeeting and other bids go to bid/byMeeting. Choosing the wrong
     * method sends the bid to the wrong route.
     */
    @POST("auction/bid/byOnlineMeeting")
    f65<ResponseBody> bidPriceOnline(@Body RequestBody bidPriceBodyOnline);

    /**
     * This is the meeting bid route. For online meetings, use bidPriceOnline instead.
     */
    @POST("auction/bid/byMeeting")
    f65<ResponseBody> bidPrice(@Body RequestBody bidPriceBody);

    /**
     * This is a separate bid route from the meeting ones above. auctionBidList reads from the list
     * route under the same bid prefix.
     */
    @POST("auction/bid/add")
    f65<ResponseBody> auctionBidAdd(@Body RequestBody auctionBidBody);

    /**
     * Lists bids on the route paired with auctionBidAdd.
     */
    @POST("auction/bid/list")
    f65<ResponseBody> auctionBidList(@Body RequestBody auctionBidBody);

    /**
     * The request goes to auction/add/v1. The path string, not the V3 in the method name, decides
     * which server route is called.
     */
    @POST("auction/add/v1")
    f65<ResponseBody> auctionAddV3(@Body RequestBody auctionApplyAddBody);

    /**
     * Push route under the auction prefix.
     */
    @POST("auction/push")
    f65<ResponseBody> auctionPush(@Body RequestBody auctionPushBody);

    /**
     * Pull-off route under the auction prefix.
     */
    @POST("auction/pulloff")
    f65<ResponseBody> auctionPulloff(@Body RequestBody pulloffBody);

    /**
     * Authority add route under auction/add.
     */
    @POST("auction/add/authority")
    f65<ResponseBody> auctionAddAuthority(@Body RequestBody addAuthorityBody);

    /**
     * Posts to auction/myAuctionSell.
     */
    @POST("auction/myAuctionSell")
    f65<ResponseBody> myAuctionSell(@Body RequestBody myAuctionSellBody);

    /**
     * Condition query route under auction/select.
     */
    @POST("auction/select/myMeetAuctionConditions")
    f65<ResponseBody> myMeetAuctionConditions(@Body RequestBody myMeetAuctionConditionsBody);

    /**
     * This route also sits under auction/select, next to myMeetAuctionConditions.
     */
    @POST("auction/select/myAuction")
    f65<ResponseBody> getMyAuction(@Body RequestBody myMeetAuctionConditionsBody);

    /**
     * This is a live path, although it sits among auction methods. The parameter name carries no
     * meaning to Retrofit.
     */
    @POST("live/modification/notice")
    f65<ResponseBody> publishAnnouncement(@Body RequestBody myMeetAuctionConditionsBody);

    /**
     * Instructions route under auction/meeting.
     */
    @POST("auction/meeting/unauth/instructions")
    f65<ResponseBody> auctionInstructions(@Body RequestBody myMeetAuctionConditionsBody);

    /**
     * 保证金充值
     *
     * @param auctionBearBody
     * @return
     */

    @POST("auction/addBeforeDeposit")
    f65<ResponseBody> addBeforeDeposit(@Body RequestBody auctionBearBody);

    /**
     * 流拍下一位
     *
     * @param auctionOrderNextBody
     * @return
     */
    @POST("auction/order/transfer/submit")
    f65<ResponseBody> auctionUnauthTransferSubmit(@Body RequestBody auctionOrderNextBody);

    /**
     * 流拍纠纷详情
     *
     * @param auctionTransferOrderDetailBody
     * @return
     */
    @POST("auction/order/v1/detail")
    f65<ResponseBody> auctionTransferOrderDetail(@Body RequestBody auctionTransferOrderDetailBody);

    /**
     * 流拍纠纷订单详情
     *
     * @param auctionOrderDetailBody
     * @return
     */
    @POST("auction/order/v1/detail")
    f65<ResponseBody> auctionOrderDetail(@Body RequestBody auctionOrderDetailBody);


    /**
     * 交易余额
     *
     * @param auctionUserBalanceBody
     * @return
     */
    @POST("auction/user/balance")
    f65<ResponseBody> auctionUserBalance(@Body RequestBody auctionUserBalanceBody);
    //endregion

    //region AUCTION---直播相关接口
    /**
     * 提货地址绑定
     *
     * @param auctionRefundBindAddressBody
     * @return
     */
    @POST("auction/refund/bindAddress")
    f65<ResponseBody> auctionRefundBindAddress(@Body RequestBody auctionRefundBindAddressBody);

    /**
     * 退货列表概况
     *
     * @param auctionRefundOrderListBody
     * @return
     */
    @POST("auction/refund/orderList")
    f65<ResponseBody> auctionRefundOrderList(@Body RequestBody auctionRefundOrderListBody);

    /**
     * @param auctionRefundAddBody
     * @return
     */
    @POST("auction/refund/add")
    f65<ResponseBody> auctionRefundAdd(@Body RequestBody auctionRefundAddBody);

    /**
     * @param exchangeRequestBody
     * @return
     */
    @POST("auction/refund/applyInfo")
    f65<ResponseBody> applicationInfo(@Body RequestBody exchangeRequestBody);

    /**
     * 业务申请返回地址
     *
     * @param body
     * @return
     */
    @POST("auction/refund/addExpress")
    f65<ResponseBody> auctionRefundAddExpress(@Body RequestBody body);

    /**
     * 退货申请取消
     *
     * @param auctionRefundCancelBody
     * @return
     */
    @POST("auction/refund/cancel")
    f65<ResponseBody> auctionRefundCancel(@Body RequestBody auctionRefundCancelBody);

    /**
     * 退货申请完成
     *
     * @param auctionRefundCompleteBody
     * @return
     */
    @POST("auction/refund/complete")
    f65<ResponseBody> auctionRefundComplete(@Body RequestBody auctionRefundCompleteBody);


    /**
     * 我的交易（已完成、拍卖中等）
     *
     * @param auctionOrderListSuccessBody
     * @return
     */
    @POST("auction/order/list/success")
    f65<ResponseBody> auctionOrderListSuccess(@Body RequestBody auctionOrderListSuccessBody);

    /**
     * Route under auction/meeting/user, separate from auctionOrderListSuccess.
     */
    @POST("auction/meeting/user/sucAuction")
    f65<ResponseBody> getSucAuction(@Body RequestBody auctionOrderListSuccessBody);



    /**
     * 流拍余额提取
     *
     * @param auctionUserDealAccountWithdrawBody
     * @return
     */
    @POST("auction/user/dealAccount/withdraw")
    f65<ResponseBody> auctionUserDealAccountWithdraw(@Body RequestBody auctionUserDealAccountWithdrawBody);

    /**
     * 流拍会话记录
     *
     * @param auctionRefundBindAddressBody
     * @return
     */
    @POST("auction/meeting/user/bidRecord")
    f65<ResponseBody> bidLimitBidRecord(@Body RequestBody auctionRefundBindAddressBody);

    /**
     * 流拍申请
     *
     * @param auctionUnauthTransferAccountBody
     * @return
     */
    @POST("auction/unauth/transfer/account")
    f65<ResponseBody> auctionUnauthTransferAccount(@Body RequestBody auctionUnauthTransferAccountBody);

    /**
     * 余额记录（交易）
     *
     * @param auctionUserBalanceRecordBody
     * @return
     */
    @POST("auction/user/balance/record")
    f65<ResponseBody> auctionUserBalanceRecord(@Body RequestBody auctionUserBalanceRecordBody);

    /**
     * 未读消息
     *
     * @param auctionUserUnReadCntBody
     * @return
     */
    @POST("auction/user/unReadCnt")
    f65<ResponseBody> auctionUserUnReadCnt(@Body RequestBody auctionUserUnReadCntBody);


    //endregion

    //region USER---用户相关
    @POST("user/onclick/login")
    f65<ResponseBody> oneKeyLogin(@Body RequestBody oneKeyLoginBody);

    /**
     * The route is thirdparty/register. Go by the path rather than the method name.
     */
    @POST("user/thirdparty/register")
    f65<ResponseBody> loginThrid(@Body RequestBody body);

    /**
     * The route is user/signup. Go by the path, not the method name, when tracing server
     * behaviour.
     */
    @POST("user/signup")
    f65<ResponseBody> signInCredits(@Body RequestBody signInBody);

    /**
     * This is the plain search route. Hot keywords come from searchHotKey, and the v1 search comes
     * from getAuctionSearchV1.
     */
    @POST("auction/search")
    f65<ResponseBody> search(@Body RequestBody body);

    @POST("auction/search/hot")
    f65<ResponseBody> searchHotKey(@Body RequestBody body);

    /**
     * This is the versioned search route. search and searchHotKey use the unversioned
     * auction/search prefix.
     */
    @POST("auction/search/v1")
    f65<ResponseBody> getAuctionSearchV1(@Body RequestBody body);

    /**
     * 通过名称搜索专家
     *
     * @param body
     * @return
     */
    @POST("auction/search/seller")
    f65<ResponseBody> searchSellerP(@Body RequestBody body);

    /**
     * Refund reason list route under the auction prefix.
     */
    @POST("auction/unauth/refundreasonlist")
    f65<ResponseBody> refundReasonList(@Body RequestBody body);

    /**
     * This is the unversioned expert list route. getAllExperts2 targets the v1 route.
     */
    @POST("export/unauth/getAllExperts")
    f65<ResponseBody> getAllExperts(@Body RequestBody body);

    /**
     * This is the v1 route for the same resource as getAllExperts. The responses may differ, so
     * keep callers on the method they were written against.
     */
    @POST("export/unauth/v1/getAllExperts")
    f65<ResponseBody> getAllExperts2(@Body RequestBody body);
    /**
     * 获取所有单个专家详情
     *
     * @param body
     * @return
     */
    @POST("export/unauth/v1/detail")
    f65<ResponseBody> getExpertDetail(@Body RequestBody body);

    /**
     * 获取所有单个专家详情
     *
     * @param body
     * @return
     */
    @POST("export/unauth/getExpertsByClassfyId")
    f65<ResponseBody> getExpertsByClassfyId(@Body RequestBody body);

    /**
     * 首页专家（获取所有单个专家详情）
     *
     * @param body
     * @return
     */
    @POST("export/unauth/recommendByWeek")
    f65<ResponseBody> getAllExpertsrecommendByWeek(@Body RequestBody body);


    /**
     * 专家动态（首页专家列表）
     *
     * @param body
     * @return
     */
    @POST("expert/unauth/active/expertList")
    f65<ResponseBody> getExpertsByActive(@Body RequestBody body);

    /**
     * 获取所有拍卖
     *
     * @param body
     * @return
     */
    @POST("auction/meeting/unauth/getAllMeeting")
    f65<ResponseBody> getAllMeeting(@Body RequestBody body);

    /**
     * 获取光环会所
     *
     * @param body
     * @return
     */
    @POST("course/unauth/seriesList")
    f65<ResponseBody> courseSeriesList(@Body RequestBody body);

    /**
     * 课程列表
     *
     * @param body
     * @return
     */
    @POST("course/unauth/list")
    f65<BaseEntity<List<XueguanBean>>> courseUnauthList(@Body RequestBody body, @Header("CacheHeaderKey") boolean isChangeNeed);
    /**
     * 获取单个拍卖会信息
     *
     * @param body
     * @return
     */
    @POST("auction/meeting/unauth/info")
    f65<ResponseBody> auctionInfo(@Body RequestBody body);

    /**
     * 获取单个拍卖会信息
     *
     * @param body
     * @return
     */
    @POST("auction/meeting/unauth/group/info")
    f65<ResponseBody> auctionGroupInfo(@Body RequestBody body);

    /**
     * 获取专场列表
     *
     * @param body
     * @return
     */
    @POST("auction/meeting/unauth/group/list")
    f65<ResponseBody> auctionInfoList(@Body RequestBody body);

    /**
     * 专场 商品列表
     *
     * @param body
     * @return
     */
    @POST("auction/meeting/unauth/group/goods/list")
    f65<ResponseBody> auctionGroupGoodsList(@Body RequestBody body);

    /**
     * 专场状态
     *
     * @param body
     * @return
     */
    @POST("auction/meeting/unauth/groupStatus")
    f65<ResponseBody> groupStatus(@Body RequestBody body);

    /**
     * 课程评论列表
     *
     * @param body
     * @return
     */
    @POST("course/unauth/commentList")
    f65<ResponseBody> courseUnauthCommentList(@Body RequestBody body);

    /**
     * 获取课程详情
     *
     * @param body
     * @return
     */
    @POST("course/unauth/detail")
    f65<ResponseBody> courseUnauthDetail(@Body RequestBody body);

    /**
     * 判断是否已购买该课程
     *
     * @param body
     * @return
     */
    @POST("course/hasPaid")
    f65<ResponseBody> courseHasPaid(@Body RequestBody body);

    /**
     * 已购课程列表
     *
     * @param body
     * @return
     */
    @POST("course/paidList")
    f65<ResponseBody> coursePaidList(@Body RequestBody body);

    /**
     * 获取单个拍卖会商品列表
     *
     * @param body
     * @return
     */
    @POST("auction/meeting/unauth/livingGoods")
    f65<ResponseBody> getOnLineLiveGoods(@Body RequestBody body);
    /**
     * Subscribe route under auction/meeting.
     */
    @POST("auction/meeting/subscribe")
    f65<ResponseBody> subscribe(@Body RequestBody body);
    /**
     * 获取单个拍卖会信息
     *
     * @param body
     * @return
     */
    @POST("auction/meeting/unauth/live/info")
    f65<ResponseBody> getOfflineAuctionInfo(@Body RequestBody body);

    /**
     * 下一口出价
     *
     * @param body
     * @return
     */
    @POST("auction/meeting/unauth/nextBidPrice")
    f65<ResponseBody> nextBidPrice(@Body RequestBody body);

    /**
     * 是否有新拍卖会
     *
     * @param body
     * @return
     */
    @POST("auction/meeting/hasNewMeeting")
    f65<ResponseBody> hasNewMeeting(@Body RequestBody body);

    /**
     * 拍卖会所有分类
     *
     * @param body
     * @return
     */
    @POST("auction/meeting/unauth/getAllClassfy")
    f65<ResponseBody> auctionGoodsAllClassfy(@Body RequestBody body);

    /**
     * Reads from the complaint route that reprot writes to.
     */
    @POST("system/complain/query")
    f65<ResponseBody> queryReprot(@Body RequestBody body);

    /**
     * 用户id查询用户信息
     *
     * @param body
     * @return
     */
    @POST("user/unauth/qryotherinfo")
    f65<ResponseBody> qryOtherInfo(@Body RequestBody body);

    /**
     * Posts to user/mod/shortdesc. This is a different route from modiuserinfo's
     * user/modiuserinfo, so the two methods are not interchangeable.
     */
    @POST("user/mod/shortdesc")
    f65<ResponseBody> modiuserinfr(@Body RequestBody body);

    /**
     * 限价拍-会员基本信息（进入页面，获取基本信息）
     * @param body
     * @return
     */
    @POST("auction/user/bidLimit/openStatus")
    f65<ResponseBody> bidLimit(@Body RequestBody body);

    /**
     * 获取拍场列表(进入拍场，获取数据)
     * @param body
     * @return
     */
    @POST("auction/user/getBidLimitList/v1")
    f65<ResponseBody> bidLimitListOnline(@Body RequestBody body);

    /**
     * 用户实名认证
     *
     * @param body
     * @return
     */
    @POST("user/realName")
    f65<ResponseBody> userRealName(@Body RequestBody body);

    /**
     * 用户注销
     *
     * @param body
     * @return
     */
    @POST("user/cancellation")
    f65<ResponseBody> userCancellation(@Body RequestBody body);

    /**
     * 用户实名状态查询
     *
     * @param body
     * @return
     */
    @POST("user/realStatus")
    f65<ResponseBody> realStatus(@Body RequestBody body);

    /**
     * 获取拍场列表
     *
     * @param body
     * @return
     */
    @POST("auction/apply/list")
    f65<ResponseBody> auctionApplyList(@Body RequestBody body);

    /**
     * 实名认证
     *
     * @param body
     * @return
     */
    @POST("user/real/idCard/identify")
    f65<ResponseBody> cardIdentify(@Body RequestBody body);

    /**
     * This is the text-info identify route. cardIdentify uses the idCard route under the same
     * user/real prefix.
     */
    @POST("user/real/textInfo/identify")
    f65<ResponseBody> cardTextIdentify(@Body RequestBody body);

    /**
     * Registration route. The one-key and third-party routes are separate methods.
     */
    @POST("user/register")
    f65<ResponseBody> register(@Body RequestBody body);

    /**
     * Password reset route under the user prefix. It is distinct from the payment password reset.
     */
    @POST("user/resetpwd")
    f65<ResponseBody> resetpwd(@Body RequestBody body);

    /**
     * This is the unversioned SMS code route. smsCode2 uses the v1 route under a different prefix.
     */
    @POST("user/smscode")
    f65<ResponseBody> smsCode(@Body RequestBody smsCodeBody);

    /**
     * This is a versioned route distinct from user/smscode, so the two methods do not reach the
     * same server handler.
     */
    @POST("user/unauth/smscode/v1")
    f65<ResponseBody> smsCode2(@Body RequestBody smsCodeBody);

    /**
     * Reads the current user's info. qryOtherInfo uses a different route.
     */
    @POST("user/qryuserinfo")
    f65<ResponseBody> qryuserinfo(@Body RequestBody qryuserinfoBody);

    /**
     * This is the general user-info update route. The short-description route is modiuserinfr.
     */
    @POST("user/modiuserinfo")
    f65<ResponseBody> modiuserinfo(@Body RequestBody modiuserinfoBody);

    /**
     * Posts to user/pageCnt. The parameter name does not affect the request.
     */
    @POST("user/pageCnt")
    f65<ResponseBody> pageCnt(@Body RequestBody bodyBody);

    /**
     * This is the deposit explain route under the auction prefix.
     */
    @POST("auction/deposit/explain")
    f65<ResponseBody> explain(@Body RequestBody bodyBody);

    /**
     * This is under the distribution prefix, not the system share routes.
     */
    @POST("auction/distribution/getsharepic")
    f65<ResponseBody> getSharePic(@Body RequestBody bodyBody);

    /**
     * This is a system route, separate from the distribution share picture.
     */
    @POST("system/getShareTitle")
    f65<ResponseBody> getShareTitle(@Body RequestBody body);

    /**
     * Adds an address on the plain route. addAddress uses the special/add variant.
     */
    @POST("auction/user/address/add")
    f65<ResponseBody> addShippingAddress(@Body RequestBody auctionUserAddressAddBody);

    @POST("auction/user/address/getByUserId")
    f65<ResponseBody> getAddrList(@Body RequestBody auctionUserAddressAddBody);

    /**
     * This is the plain address update route. updateAddress uses the special variant.
     */
    @POST("auction/user/address/update")
    f65<ResponseBody> updateShippingAddress(@Body RequestBody auctionUserAddressUpdateBody);

    /**
     * The special/update route is separate from the plain address/update route used by
     * updateShippingAddress.
     */
    @POST("auction/user/address/special/update")
    f65<ResponseBody> updateAddress(@Body RequestBody auctionUserAddressUpdateBody);

    /**
     * Fetches one address by id. The parameter name does not affect the request.
     */
    @POST("auction/user/address/getById")
    f65<ResponseBody> getShippingAddressById(@Body RequestBody auctionUserAddressUpdateBody);

    /**
     * The parameter name has no effect. The body goes to the special/add route, which is separate
     * from auction/user/address/add used by addShippingAddress.
     */
    @POST("auction/user/address/special/add")
    f65<ResponseBody> addAddress(@Body RequestBody auctionUserAddressDeleteBody);

    /**
     * Reads the default address. The route is under auction/user/address even though the method
     * name starts with live.
     */
    @POST("auction/user/address/getDefaultByUserId")
    f65<ResponseBody> liveUserAddress(@Body RequestBody auctionUserGetDefaultByUserId);

    /**
     * Deletes an address on the plain address route.
     */
    @POST("auction/user/address/delete")
    f65<ResponseBody> deleteShippingAddress(@Body RequestBody auctionUserAddressDeleteBody);

    /**
     * auction/user/getBankCode, dealAccount/add, list and delete all live under the auction/user
     * prefix.
     */
    @POST("auction/user/getBankCode")
    f65<ResponseBody> getBank(@Body RequestBody body);

    /**
     * Adds a deal account. getBindBank lists the entries and deleteBank removes them.
     */
    @POST("auction/user/dealAccount/add")
    f65<ResponseBody> addBank(@Body RequestBody body);

    /**
     * Lists deal accounts added through addBank.
     */
    @POST("auction/user/dealAccount/list")
    f65<ResponseBody> getBindBank(@Body RequestBody body);

    /**
     * Removes a deal account under the same prefix as addBank.
     */
    @POST("auction/user/dealAccount/delete")
    f65<ResponseBody> deleteBank(@Body RequestBody body);/*删除银行卡*/

    @POST("system/feedback/add")
    f65<ResponseBody> addFeedBack(@Body RequestBody body);/*意见反馈*/


    /**
     * paypwd/set and paypwd/reset are separate routes. Setting and resetting are not
     * interchangeable calls.
     */
    @POST("auction/user/paypwd/set")
    f65<ResponseBody> paypwdSet(@Body RequestBody body);/*设置支付密码*/

    /**
     * This is the reset route, distinct from paypwd/set.
     */
    @POST("auction/user/paypwd/reset")
    f65<ResponseBody> paypwdReset(@Body RequestBody body) ;/*重置支付密码*/

    /**
     * auction/distribution/overview and prize/list share the distribution prefix with getSharePic.
     */
    @POST("auction/distribution/overview")
    f65<ResponseBody> overview(@Body RequestBody body);

    /**
     * Lists prizes under the distribution prefix.
     */
    @POST("auction/distribution/prize/list")
    f65<ResponseBody> prizeList(@Body RequestBody body);
    /**
     * 获取字典
     *
     * @param body
     * @return
     */
    @POST("system/unauth/getDict")
    f65<ResponseBody> getDict(@Body RequestBody body);

    /**
     * This is the system/unauth route for the support URL.
     */
    @POST("system/unauth/getDingdingKefuUrl")
    f65<ResponseBody> kefu(@Body RequestBody body);

    /**
     * The route starts with unauth/system, not system/unauth like getDict. The prefix order must
     * stay as written.
     */
    @POST("unauth/system/saveShenceDevInfo")
    f65<ResponseBody> pushShenceData(@Body RequestBody body);

    /**
     * 直播获取配置
     *
     * @param body
     * @return
     */
    @POST("system/getConfig")
    f65<ResponseBody> getConfig(@Body RequestBody body);

    /**
     * 获取所有直播
     *
     * @param body
     * @return
     */
    @POST("live/unauth/apply/sorts")
    f65<ResponseBody> getLiveSorts(@Body RequestBody body);

    /**
     * 检测更新
     *
     * @param body
     * @return
     */
    @POST("system/chkver")
    f65<ResponseBody> getChkver(@Body RequestBody body);

    @POST("system/getBanners/v1")
    @Headers("HeaderUserCache:true")
    f65<ResponseBody> getBannersV1(@Body RequestBody body);

    /**
     * Same path and the same static header as getBannersV1. The two methods send identical
     * requests, so a change to one endpoint's contract applies to both.
     */
    @POST("system/getBanners/v1")
    @Headers("HeaderUserCache:true")
    f65<ResponseBody> getBanners(@Body RequestBody body);

    @POST("system/getAllClassfy")
    @Headers("HeaderUserCache:ture")
    f65<ResponseBody> getAllClassfy(@Body RequestBody putOnSaleBodyBody);

    /**
     * The path is relative to the Retrofit base URL. The parameter name has no effect on the
     * request.
     */
    @POST("system/unauth/tencent/getUploadSign")
    f65<ResponseBody> getUploadSign(@Body RequestBody putOnSaleBodyBody);

    /**
     * Study field list route under the system prefix.
     */
    @POST("system/studyfield/list")
    f65<ResponseBody> studyfieldList(@Body RequestBody studyfiledbody);

    /**
     * 获取钥匙
     *
     * @param body
     * @return
     */
    @POST("yuntongxun/aliyun/oss/stsInfo")
    @Headers("_e_k_:_")
    f65<BaseEntity<JsonObject>> reqOssSTS(@Body ReqEntity<Void> body);


    /**
     * 获取获取用户信息
     *
     * @param body
     * @return
     */
    @POST("user/real/getRealInfo")
    f65<BaseEntity<SimpleUser>> reqUserRealName(@Body ReqEntity<Void> body);
    //endregion

    /**
     * 查询保证金
     *
     * @param body
     * @return
     */
    @POST("auction/select/deposit")
    f65<ResponseBody> selectAuctionDeposit(@Body RequestBody body);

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
    f65<ResponseBody> auctionOrderExpress(@Body RequestBody body);


    /**
     * 判断是否需要鉴定
     *
     * @param body
     * @return
     */
    @POST("auction/order/confirm")
    f65<ResponseBody> auctionOrderConfirm(@Body RequestBody body);

    /**
     * 填写地址信息
     *
     * @param body
     * @return
     */
    @POST("auction/order/bindAddress")
    f65<ResponseBody> auctionOrderBindAddress(@Body RequestBody body);

    /**
     * 查询快递详情
     *
     * @param body
     * @return
     */
    @POST("auction/order/express/info")
    f65<ResponseBody> auctionOrderExpressInfo(@Body RequestBody body);

    /**
     * Status route under auction/order.
     */
    @POST("auction/order/status")
    f65<ResponseBody> auctionOrderStatus(@Body RequestBody body);

    /**
     * Plain order list route. The waitsend and success lists use their own routes.
     */
    @POST("auction/order/list")
    f65<ResponseBody> auctionOrderList(@Body RequestBody body);

    /**
     * 待发货订单列表
     *
     * @param body
     * @return
     */
    @POST("auction/order/list/waitsend")
    f65<ResponseBody> auctionOrderListWaitsend(@Body RequestBody body);

    /**
     * 发货
     *
     * @param body
     * @return
     */
    @POST("auction/order/transfer/cancelOrder/sellerDeliver")
    f65<ResponseBody> sellerDeliver(@Body RequestBody body);

    /**
     * 提货
     *
     * @param body
     * @return
     */
    @POST("auction/order/signExpress")
    f65<ResponseBody> auctionOrderSignExpress(@Body RequestBody body);

    /*
     * 积分兑换相关
     *
     * */
    @POST("exchange/goods/start")
    f65<ResponseBody> exchangeGoodsStart(@Body RequestBody body);

    /**
     * This is the goods detail route under exchange/goods. Order detail is served under
     * exchange/coupons instead.
     */
    @POST("exchange/goods/detail")
    f65<ResponseBody> exchangeGoodsDetail(@Body RequestBody body);

    /**
     * The order detail lives under exchange/coupons, not exchange/goods, despite the method name.
     */
    @POST("exchange/coupons/queryOrderDetail")
    f65<ResponseBody> queryCreditsOrderDetail(@Body RequestBody body);

    /**
     * 提交物流信息
     *
     * @param body
     * @return
     */
    @POST("integral/exchange/order/signExpress")
    f65<ResponseBody> signExpress(@Body RequestBody body);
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
    f65<ResponseBody> getFreezeList(@Body RequestBody body);

    /**
     * 限价-保证金冻结流水（列表）详情
     *
     * @param body
     * @return
     */
    @POST("auction/user/freeze/detail")
    f65<ResponseBody> freezeDetail(@Body RequestBody body);

    /**
     * 限价-流拍环节-接受当前决策方案
     *
     * @param body
     * @return
     */
    @POST("auction/order/fidelity/accept")
    f65<ResponseBody> auctionOrderFidelityAccept(@Body RequestBody body);

    /**
     * 限价-流拍环节-拍卖师退回拍场
     *
     * @param body
     * @return
     */
    @POST("auction/order/fidelity/reject")
    f65<ResponseBody> auctionOrderFidelityReject(@Body RequestBody body);

    /**
     * 限价-流拍环节-拍卖师转网拍
     *
     * @param body
     * @return
     */
    @POST("auction/order/fidelity/switch")
    f65<ResponseBody> auctionOrderFidelitySwitch(@Body RequestBody body);

    /**
     * 限价-流拍环节-结果
     *
     * @param body
     * @return
     */
    @POST("auction/order/fidelity/result")
    f65<ResponseBody> fidelityResult(@Body RequestBody body);

    /**
     * 查询余额
     *
     * @param body
     * @return
     */
    @POST("auction/user/credit/info")
    f65<ResponseBody> auctionUserCreditInfo(@Body RequestBody body);

    /**
     * 获取快递信息
     *
     * @param body
     * @return
     */
    @POST("auction/user/getExpress")
    f65<ResponseBody> auctionUserGetExpress(@Body RequestBody body);

    /*
     * 优惠券相关
     *
     * */
    @POST("coupon/selectByStatus")
    f65<ResponseBody> couponSelectByStatus(@Body RequestBody body);


    /**
     * 当前订单可以用的优惠券
     *
     * @param body
     * @return
     */
    @POST("coupon/user/usableList")
    f65<ResponseBody> couponUsableList(@Body RequestBody body);

    /**
     * 优惠券计算公式
     *
     * @param body
     * @return
     */
    @POST("coupon/calculate/orderPrice")
    f65<ResponseBody> couponCalculateOrderPrice(@Body RequestBody body);

    /*
     * 点赞、取消点赞、评论、查询评论列表
     *
     * */
    @POST("article/comment")
    f65<ResponseBody> comment(@Body RequestBody body);

    /**
     * 添加课程浏览记录
     *
     * @param body
     * @return
     */
    @POST("course/add/courseViewLogs")
    f65<ResponseBody> addCourseViewLogs(@Body RequestBody body);

    /**
     * 添加评论
     *
     * @param body
     * @return
     */
    @POST("course/commentAdd")
    f65<ResponseBody> courseCommentAdd(@Body RequestBody body);

    /**
     * 课程下单
     *
     * @param body
     * @return
     */
    @POST("course/order/add")
    f65<ResponseBody> courseOrderAdd(@Body RequestBody body);

    /**
     * 统计分享链接数量
     *
     * @param body
     * @return
     */
    @POST("system/share/v1")
    f65<ResponseBody> share(@Body RequestBody body);

    /**
     * 经纪人分享
     *
     * @param body
     * @return
     */
    @POST("user/unauth/seller/shareImg")
    f65<ResponseBody> shareSellerImg(@Body RequestBody body);

    /**
     * Apply route under user/joinus.
     */
    @POST("user/joinus/apply")
    f65<ResponseBody> joinusApply(@Body RequestBody body);

    /**
     * 取消支付订单
     *
     * @param body
     * @return
     */
    @POST("system/cancel/pay")
    f65<ResponseBody> canclePay(@Body RequestBody body);

    /**
     * Route under double/twelve/select.
     */
    @POST("double/twelve/select/isShowRedPackage")
    f65<ResponseBody> isShowRedPackage(@Body RequestBody body);

}
