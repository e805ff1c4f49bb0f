/*
 * Declares the live-room endpoints as a Retrofit service interface, covering creating and starting
 * a live, link-mic requests, red packets, showcase and store goods, blacklists, catalogs, tasks
 * and payment. Each method is a POST: int, long and String arguments become URL query parameters,
 * and a ReqEntity argument becomes the serialized body. Retrofit builds the implementation, and
 * the request is made when the returned RxJava Observable is subscribed. Replies arrive wrapped in
 * BaseEntity, with a typed bean, a raw Gson JsonObject, an org.json JSONObject or a String as
 * payload. Several paths are declared more than once with different parameters or payload types,
 * so the method picked fixes both what is sent and how the reply is parsed.
 */
package com.zentarex.yj.config;

import com.norvonor.data.entity.BaseEntity;
import com.norvonor.data.entity.BaseListBean;
import io.reactivex.rxjava3.core.Observable;
import com.google.gson.JsonObject;
import com.zentarex.yj.common.bean.ApplySortBean;
import com.zentarex.yj.common.bean.AuctionListBean;
import com.zentarex.yj.common.bean.BannerBean;
import com.zentarex.yj.common.bean.BlackListBean;
import com.zentarex.yj.common.bean.ClassfyBean;
import com.zentarex.yj.common.bean.CommonIdBean;
import com.zentarex.yj.common.bean.CurrentLiveCatalogBean;
import com.zentarex.yj.common.bean.HongBaoCreateBean;
import com.zentarex.yj.common.bean.HongBaoPersonRecord;
import com.zentarex.yj.common.bean.LiveApplyBean;
import com.zentarex.yj.common.bean.LiveBean;
import com.zentarex.yj.common.bean.LiveHongUserReceiveBean;
import com.zentarex.yj.common.bean.LiveHongbaoBean;
import com.zentarex.yj.common.bean.LiveHongbaoOpenRcBean;
import com.zentarex.yj.common.bean.LiveHongbaoOpenResultBean;
import com.zentarex.yj.common.bean.PayBean;
import com.zentarex.yj.common.bean.auction.CatalogSortReq;
import com.zentarex.yj.common.bean.live.AlterGoodsReq;
import com.zentarex.yj.common.bean.live.ApplyliveReq;
import com.zentarex.yj.common.bean.live.BanStatus;
import com.zentarex.yj.common.bean.live.HotWordsInfo;
import com.zentarex.yj.common.bean.live.IMUser;
import com.zentarex.yj.common.bean.live.LiveExhibitGoods;
import com.zentarex.yj.common.bean.live.LiveFeeWrap;
import com.zentarex.yj.common.bean.live.LiveIdBean;
import com.zentarex.yj.common.bean.live.LiveMsgWrap;
import com.zentarex.yj.common.bean.live.LivePushStatus;
import com.zentarex.yj.common.bean.live.LiveStatistic;
import com.zentarex.yj.common.bean.live.LiveTaskBean;
import com.zentarex.yj.common.bean.live.PayInitBean;
import com.zentarex.yj.common.bean.live.PusherBean;
import com.zentarex.yj.common.bean.live.ShopLiveInfo;
import com.zentarex.yj.common.bean.order.SimpleWrap;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.payclient.bean.PayRequest;

import java.util.List;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Holds no fields; every member is an abstract endpoint. The one overloaded name, reqAnchorInfo,
 * is told apart by Java signature, and Retrofit treats each overload as a separate call.
 */
public interface LiveService {

    /**
     * 删除IM用户
     * @param imUserName
     * @param chatroomId
     * @return
     */
    @POST("live/unauth/imuser/delete")
    Observable<BaseEntity<String>> deleteIMUser(@Query("imUserName") String imUserName, @Query("chatroomId") String chatroomId);

    /**
     * 创建直播，返回直播id
     * @param request
     * @return
     */
    @POST("catalog/create/live")
    Observable<BaseEntity<LiveIdBean>> createLiveId(@Body ReqEntity<Void> request);


    /**
     * 直播tips
     * @return
     */
    @POST("live/phrase/list")
    Observable<BaseEntity<JSONObject>> reqCreateLiveTips();


    /**
     * 热词
     * @param sellerId
     * @return
     */
    @POST("live/phrase/list")
    Observable<BaseEntity<HotWordsInfo>> reqPhraseList(@Query("classfyId") int sellerId);

    /**
     * This overload sends depositType as a query parameter and no body.
     */
    @POST("live/anchor/info")
    Observable<BaseEntity<JsonObject>> reqAnchorInfo(@Query("depositType") int depositType);

    /**
     * This overload posts to the same path with a ReqEntity body instead, so the request carries
     * no depositType parameter.
     */
    @POST("live/anchor/info")
    Observable<BaseEntity<JsonObject>> reqAnchorInfo(@Body ReqEntity<Void> request);

    /**
     * 申请上麦
     * @param liveId
     * @return
     */
    @POST("live/voice/apply")
    Observable<BaseEntity<SimpleWrap>> reqApplyLinkMic(@Query("liveId") int liveId);


    /**
     * 通过id查询直播间信息
     * @param liveId
     * @return
     */
    @POST("live/unauth/selectByLiveId")
    Observable<BaseEntity<LiveBean>> reqLiveDetail(@Query("liveId") int liveId);


    /**
     * 禁言列表
     * @param operType 1 和 2
     * @param pgNo
     * @param pgSize
     * @return
     */
    @POST("live/blackList")
    Observable<BaseEntity<List<BlackListBean>>> reqBlackList(@Query("operType") int operType, @Query("pgNo") int pgNo, @Query("num") int pgSize);


    /**
     * The only input is liveId as a query parameter; the payload is parsed into LiveStatistic.
     */
    @POST("live/overData")
    Observable<BaseEntity<LiveStatistic>> reqStatistics(@Query("liveId") int liveId);


    /**
     * The body's type argument is Void, so no typed payload goes with it, and no query parameter
     * identifies a live.
     */
    @POST("live/pushStatus")
    Observable<BaseEntity<LivePushStatus>> reqLivePushStatus(@Body ReqEntity<Void> request);

    /**
     * 请求直播用户简要信息
     * @param request
     * @return
     */
    @POST("appraisal/getImUser")
    Observable<BaseEntity<IMUser>> reqIMUser(@Body ReqEntity<Void> request);

    /**
     * 申购中的拍品
     * @param liveId
     * @return
     */
    @POST("live/unauth/showcase/product")
    Observable<BaseEntity<LiveExhibitGoods>> reqExhibitGoods(@Query("liveId") int liveId);

    /**
     * Like reqStopLinkMic, this carries only liveId and no user id, unlike acceptLinkMic and
     * anchorAcceptLinkMic.
     */
    @POST("live/voice/cancel")
    Observable<BaseEntity<JsonObject>> reqCancelLinkMic(@Query("liveId") int liveId);

    /**
     * Same single liveId parameter as reqCancelLinkMic, posted to the voice/over path.
     */
    @POST("live/voice/over")
    Observable<BaseEntity<JsonObject>> reqStopLinkMic(@Query("liveId") int liveId);

    /**
     * voiceStatus is a plain int passed through unchanged, so whatever code the caller supplies is
     * sent.
     */
    @POST("live/voice/setStatus")
    Observable<BaseEntity<JsonObject>> reqOpenLinkMic(@Query("liveId") int liveId, @Query("voiceStatus") int voiceStatus);

    /**
     * 添加一场直播
     * @param request
     * @return
     */
    @POST("live/add")
    Observable<BaseEntity<LiveApplyBean>> reqApplyLive(@Body ReqEntity<ApplyliveReq> request);

    /**
     * Same path as HomeService.getBannersV1 but without the HeaderUserCache header; the int
     * argument is sent as bannerType.
     */
    @POST("system/getBanners/v1")
    Observable<BaseEntity<List<BannerBean>>> reqBanner(@Query("bannerType") int type);

    /**
     * All six arguments are primitives, so every parameter always appears in the query. amount is
     * a long and can carry values beyond int range. scorePacket is an int rather than a boolean,
     * so the caller supplies the numeric code itself.
     */
    @POST("live/redPacket/add")
    Observable<BaseEntity<CommonIdBean>> createHongbao(@Query("packetType") int packetType, @Query("num") int num, @Query("amount") long amount,
                                                      @Query("delayTime") int delayTime, @Query("liveId") int liveId, @Query("scorePacket") int scorePacket);

    /**
     * Pages the red packets this user sent, with pgSize sent as num. The items are
     * HongBaoCreateBean, held inside HongBaoPersonRecord.
     */
    @POST("live/redPacket/user/sendRecord")
    Observable<BaseEntity<HongBaoPersonRecord<HongBaoCreateBean>>> anchorCreateHongbaoRec(@Query("pgNo") int pgNo, @Query("num") int pgSize);

    /**
     * Counterpart for packets received: the same pgNo and num paging, with items parsed as
     * LiveHongUserReceiveBean.
     */
    @POST("live/redPacket/user/receiveRecord")
    Observable<BaseEntity<HongBaoPersonRecord<LiveHongUserReceiveBean>>> userHongbaoRec(@Query("pgNo") int pgNo, @Query("num") int num);


    /**
     * 查询红包详情
     * @param id
     * @return
     */
    @POST("live/unauth/redPacket/detail")
    Observable<BaseEntity<LiveHongbaoBean>> liveHongbaoDetail(@Query("id") int id);

    /**
     * 打开红包
     * @param id
     * @return
     */
    @POST("live/redPacket/receive/v1")
    @Headers("_e_k_:_")
    Observable<BaseEntity<LiveHongbaoOpenResultBean>> openHongbao(@Query("id") int id);

    /**
     * 红包领取记录
     * @param id
     * @param pgNo
     * @param pgSize
     * @return
     */
    @POST("live/redPacket/receiveRecord")
    Observable<BaseEntity<BaseListBean<LiveHongbaoOpenRcBean>>> openHongbaoRec(@Query("id") int id, @Query("pgNo") int pgNo, @Query("num") int pgSize);

    /**
     * 置顶直播列表
     * @return
     */
    @POST("live/top/list")
    Observable<BaseEntity<List<LiveBean>>> reqTopLiveList(@Query("pgNo") int pageNo, @Query("num") int pgSize);

    /**
     * 置顶直播收费项
     * @return
     */
    @POST("live/top/fee/list")
    Observable<BaseEntity<LiveFeeWrap>> reqLiveChargeItem(@Body ReqEntity<Void>request);

    /**
     * 修改直播间封面
     * @param coverUrl
     * @return
     */
    @POST("live/top/modify/banner")
    Observable<BaseEntity<JsonObject>> alterLiveCover(@Query("banner") String coverUrl);


    /**
     * 拉取主播置顶拍品列表
     * @return
     */
    @POST("live/store/unauth/goods/list")
    Observable<BaseEntity<BaseListBean<AuctionListBean>>> reqFxLiveGoods(@Query("liveId") int liveId, @Query("pgNo") int pgNo, @Query("num") int num);


    /**
     * 上架店铺拍品
     * @param liveId
     * @return
     */
    @POST("live/store/unauth/goods/showcasing")
    Observable<BaseEntity<AuctionListBean>> reqOnShelveFxGoods(@Query("liveId") int liveId);


    /**
     * 新增/删除店铺拍品
     * @param itemId
     * @return
     */
    @POST("live/store/goods/delete")
    Observable<BaseEntity<JsonObject>> reqDeleteFxCateGoods(@Query("liveId") int liveId, @Query("itemId") int itemId);


    /**
     * 新增/隐藏店铺拍品
     * @param itemId
     * @return
     */
    @POST("live/store/goods/hide")
    Observable<BaseEntity<JsonObject>> reqOffShelveFxLiveGoods(@Query("liveId") int liveId, @Query("itemId") int itemId);


    /**
     * The first argument is named itemId but is sent as liveId. pgNo and num page the catalog
     * returned for that live.
     */
    @POST("catalog/list/byLiveId")
    Observable<BaseEntity<CurrentLiveCatalogBean>> reqLiveAucCatalog(@Query("liveId") int itemId, @Query("pgNo") int pgNo, @Query("num") int num);


    /**
     * 设置是否显示粉丝标签(textView直播间)
     * @param show (0 false 1 true)
     * @return
     */
    @POST("live/showOrNot/fansLabel")
    Observable<BaseEntity<JsonObject>> setFansLabelVisibility(@Query("liveId") int liveId, @Query("showFansLabel") int show);

    /**
     * 设置是否显示用户名称(textView直播间)
     * @param show (0 false 1 true)
     * @return
     */
    @POST("live/showOrNot/nickname")
    Observable<BaseEntity<JsonObject>> setNickVisibility(@Query("liveId") int liveId, @Query("showNickname") int show);

    /**
     * textView直播间 新增/编辑 排上拍品
     * @param request
     * @return
     */
    @POST("live/goods/update")
    Observable<BaseEntity<JsonObject>> reqAlterLiveFixedGoods(@Body ReqEntity<AlterGoodsReq>request);

    /**
     * textView直播间 删除 排上拍品
     * @param goodsId 固定拍品id
     * @return
     */
    @POST("live/goods/delete")
    Observable<BaseEntity<String>> delLiveGoods(@Query("goodsId") int goodsId, @Query("goodsType") String itemType);


    /**
     * 拉取拍品分类
     * @param request
     * @return
     */
    @POST("system/getAllClassfy")
    Observable<BaseEntity<List<ClassfyBean>>> reqGoodsCategory(@Body ReqEntity<Void>request);

    /**
     * 消息列表
     * @param liveId
     * @return
     */
    @POST("live/unauth/history/msg")
    Observable<BaseEntity<LiveMsgWrap>> reqMessages(@Query("chatRoomId") String liveId);


    /**
     * 退出直播
     * @param liveId
     * @param liveLike
     * @param bidCnt
     * @return
     */
    @POST("live/unauth/exit")
    Observable<BaseEntity<JsonObject>> exitLiveRoom(@Query("liveId") int liveId, @Query("duration") long liveLike, @Query("bidCnt") int bidCnt);


    /**
     * 拉取直播状态(是否使用第三方推流加速)
     * @param liveId
     * @return
     */
    @POST("live/confirm/useByOuterApp")
    Observable<BaseEntity<PusherBean>> reqUseThirdPusher(@Query("liveId") int liveId);

    /**
     * The new order travels in the body as a CatalogSortReq, and the reply is a raw JsonObject.
     */
    @POST("catalog/reorder")
    Observable<BaseEntity<JsonObject>> saveCatalog(@Body ReqEntity<CatalogSortReq> request);

    /**
     * Shares its path with HomeService.search, and the argument names do not match the query
     * names. The third argument is sent as pgNo and the fourth as num, so searchJustForLive(t, v,
     * 1, 20) sends pgNo=1 and num=20. Results are parsed as LiveBean.
     */
    @POST("auction/search/v1")
    Observable<BaseEntity<List<LiveBean>>> searchJustForLive(@Query("searchType") String searchType, @Query("searchValue") String searchValue, @Query("pgNo") int num, @Query("num") int pgSize);

    /**
     * 申请成功后的二次支付
     * @param request
     * @return
     */
    @POST("system/startpay/v1")
    Observable<BaseEntity<PayBean>> reqPay(@Body ReqEntity<PayRequest> request);



    /**
     * 开始直播
     * @param liveId
     * @param type
     * @return
     */
    @POST("live/start")
    Observable<BaseEntity<LiveBean>> reqStartLive(@Query("liveId") int liveId, @Query("pushType") int type, @Query("screenDirection") int screenDirection);


    /**
     * 直播列表
     * @param classifyId
     * @param pgNo
     * @return
     */
    @POST("live/unauth/square")
    Observable<BaseEntity<List<LiveBean>>> reqLiveList(@Query("classfyId") int classifyId, @Query("pgNo") int pgNo, @Query("num") int num);


    /**
     * 直播分类列表
     * @param request
     * @return
     */
    @Headers("HeaderUserCache:true")
    @POST("live/unauth/apply/sorts")
    Observable<BaseEntity<ApplySortBean>> reqLiveClassify(@Body ReqEntity<Void> request);


    /**
     * 拉取直播间信息(用于直播间的直播间信息展示)
     * @param request
     * @return
     */
    @POST("live/top/info")
    Observable<BaseEntity<ShopLiveInfo>> reqLiveInfo(@Body ReqEntity<Void> request);

    /**
     * 拉黑
     * @param , operType 2
     * @return
     */
    @POST("live/addBlack")
    Observable<BaseEntity<JsonObject>> addBlacklist(@Query("userId") int lightedLight, @Query("operType") int operType);
    /**
     * 取消拉黑
     * @param , operType 2
     * @return
     */
    @POST("live/cancelBlack")
    Observable<BaseEntity<JsonObject>> cancelBlacklist(@Query("userId") int lightedLight, @Query("operType") int operType);

    /**
     * 请求拉黑状态
     * @return
     */
    @POST("live/blackUserDetail")
    Observable<BaseEntity<BanStatus>> reqBlacklistStatus(@Query("blackUserId") int blackUserId);

    @POST("live/voice/userAccept")
    Observable<BaseEntity<JsonObject>> acceptLinkMic(@Query("liveId") int liveId, @Query("userId")int speakId, @Query("todo")int todo);

    @POST("live/voice/apply/todoBySeller")
    Observable<BaseEntity<JsonObject>> anchorAcceptLinkMic(@Query("liveId") int liveId, @Query("userId")int speakId, @Query("todo")int todo);



    /**
     * Pages tasks with pgNo and num. The reply nests LiveTaskBean items in a BaseListBean rather
     * than a bare List.
     */
    @POST("live/task/list")
    Observable<BaseEntity<BaseListBean<LiveTaskBean>>> liveTask(@Query("pgNo") int pgNo, @Query("num") int num);

    /**
     * The history counterpart of liveTask, with the same paging parameters and payload type.
     */
    @POST("live/task/history/list")
    Observable<BaseEntity<BaseListBean<LiveTaskBean>>> liveHistoryTask(@Query("pgNo") int pgNo, @Query("num") int num);

    /**
     * 用户申请直播间保证金支付初始化
     * @param liveId
     * @return
     */
    @POST("live/serviceFee/initPay")
    Observable<BaseEntity<PayInitBean>> initPay(@Query("period") int liveId);

    /**
     * 推送给关注主播的粉丝
     * @param liveId
     * @return
     */
    @POST("live/pushByFollow")
    Observable<BaseEntity<JsonObject>> pushLiveToFans(@Query("liveId") int liveId);
}
