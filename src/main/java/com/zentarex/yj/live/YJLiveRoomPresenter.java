/*
 * Sends a live room's requests for goods, auctions, bids, notices, reports and room entry, and
 * passes each outcome back to an IYJLiveRoomView. Most methods put their fields in one HashMap,
 * wrap it in a single ParmBean inside a request object, and post it through the Api taken from the
 * model's repository manager. Most replies are read with ServerReplyReader for code, message and
 * payload; some are read with JsonUtils. Four loaders keep their subscription in a public
 * Disposable field and remove the previous one before sending again. Every method that calls
 * showLoading calls hideLoading in both onError and onComplete.
 */
package com.zentarex.yj.live;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.norvonor.data.entity.BaseEntity;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.BasePresenter;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.ServerReplyReader;
import com.chuanglan.shanyan_sdk.MainSchedulers;
import com.chuanglan.shanyan_sdk.RetrofitHolder;
import com.chuanglan.shanyan_sdk.JsonUtils;
import com.chuanglan.shanyan_sdk.RequestParams;
import com.google.gson.reflect.TypeToken;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.LiveAddGoodsBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.ReportBean;
import com.zentarex.yj.common.bean.event.RefreshEvent;
import com.zentarex.yj.common.bean.request.BalanceReq;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.CreditInfoReq;
import com.zentarex.yj.common.bean.request.LiveAuctionDetailReq;
import com.zentarex.yj.common.bean.request.LiveGoodsBuyReq;
import com.zentarex.yj.common.bean.request.LiveGoodsListReq;
import com.zentarex.yj.common.bean.request.LiveIMReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.BalanceRes;
import com.zentarex.yj.common.bean.respose.BidRes;
import com.zentarex.yj.common.bean.respose.BlackStatusRes;
import com.zentarex.yj.common.bean.respose.CreditInfoRes;
import com.zentarex.yj.common.bean.respose.LiveAuctionDetailRes;
import com.zentarex.yj.common.bean.respose.LiveGoodsBuyRes;
import com.zentarex.yj.common.bean.respose.LiveGoodsListRes;
import com.zentarex.yj.common.bean.respose.LiveIMRes;
import com.zentarex.yj.common.bean.respose.LiveNoticeRes;
import com.zentarex.yj.common.bean.respose.LiveOrdersRes;
import com.zentarex.yj.common.bean.respose.LoginRes;
import com.zentarex.yj.common.bean.user.FollowInfo;
import com.zentarex.yj.config.Api;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Each request wraps a single ParmBean whose map holds every field. Requests are subscribed on
 * Schedulers.io() and observed on MainSchedulers.getMainScheduler(), so all view callbacks run on the MainSchedulers.getMainScheduler() scheduler. Failure paths
 * report false or null, and onError uses the text "网络异常".
 */
public class YJLiveRoomPresenter extends BasePresenter<IYJLiveRoomView, DataRepository> {
    /**
     * 直播间-黑名单校验
     */
    public void checkBlackList(String channelId, int userId, PersonalInfo personalInfo) {
        // Returns before showLoading when view is null, so loading is never shown without a
        // matching hide.
        if (view == null) {
            return;
        }
        view.showLoading(null);
        BaseReq req = new CommonReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean parmBean1 = new ParmBean();
        HashMap<String, Object> map1 = new HashMap<>();
        // The channelId argument is sent under the key chatroomId, next to the numeric userId of
        // the user being checked.
        map1.put("chatroomId", channelId);
        map1.put("userId", userId);

        parmBean1.setParm(map1);
        params.add(parmBean1);
        req.setParams(params);

        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).liveBlackStatus(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The subscription is registered with the presenter through addDisposable,
                        // as in the other requests except activateImUser.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            // body.string() can throw IOException. The catch below only prints it,
                            // so that reply reaches no view callback; loading is still hidden only
                            // if onComplete runs.
                            String json = body.string();
                            int code = ServerReplyReader.code(json);
                            String msg = ServerReplyReader.message(json);


                            BlackStatusRes ret = (BlackStatusRes) ServerReplyReader.parse(json, BlackStatusRes.class);
                            // Success needs both a zero code and a parsed BlackStatusRes. The
                            // status passed on is read from ret.getMsg().getBlackStatus(), so the
                            // payload's msg object must be present when code is 0.
                            if (code == 0 && ret != null) {
                                view.onCheckBlackList(true, ret.getMsg().getBlackStatus(), msg, personalInfo);
                            } else {
                                // On any non-zero code, or a reply that does not parse, the view
                                // gets false, a status of 0 and the server's message, with the
                                // caller's personalInfo passed back unchanged.
                                view.onCheckBlackList(false, 0, msg, personalInfo);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The error path passes null for personalInfo instead of the argument, so
                        // a view handler must not rely on that parameter when the flag is false.
                        view.onCheckBlackList(false, 0, "网络异常", null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Loading is hidden here for the reply path, because onNext never calls
                        // hideLoading itself.
                        view.hideLoading();
                    }
                });
    }

    /**
     * Hands the view and repository to BasePresenter. Every request method below works through the
     * inherited view and model fields.
     */
    public YJLiveRoomPresenter(IYJLiveRoomView view, DataRepository service) {
        super(view, service);
    }


    /**
     * Holds the subscription of the goods-list request now in flight. It is set in onSubscribe and
     * set back to null in onComplete, in onError, and at the start of the next loadGoodsList call.
     */
    public Disposable goodsListDisposable;

    public void loadGoodsList(int liveId, String type){
        // The previous goods-list subscription is handed to removeDisposable and forgotten before
        // anything else. This runs even when view is null, so a call made after the view is gone
        // still clears the old request.
        if(goodsListDisposable != null){
            removeDisposable(goodsListDisposable);
            goodsListDisposable = null;
        }
        if(view == null){
            return;
        }
        LiveGoodsListReq req = new LiveGoodsListReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean parmBean1 = new ParmBean();
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("liveId", liveId);
        // The goods type string is sent exactly as given, under goodsType, next to the live id.
        map1.put("goodsType", type);

        parmBean1.setParm(map1);
        params.add(parmBean1);
        req.setParams(params);

        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).liveGoodsList(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The field is set before addDisposable, so a later loadGoodsList call can
                        // find and remove this subscription.
                        goodsListDisposable = d;
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            String json = body.string();
                            int code = ServerReplyReader.code(json);
                            // The reply class comes from req.getResClass() rather than a literal,
                            // so the parsed type is whatever LiveGoodsListReq reports.
                            LiveGoodsListRes ret = (LiveGoodsListRes) ServerReplyReader.parse(json, req.getResClass());
                            // Only the first element of the returned list reaches the view. For
                            // example, a list of three entries passes entry 0, while an empty
                            // list, a null list, a non-zero code or an unparsed reply all pass
                            // null.
                            if (code == 0 && ret != null
                                    && ret.getMsg() != null && ret.getMsg().size() > 0) {
                                view.updateData(ret.getMsg().get(0));
                            } else {
                                view.updateData(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The view is told of the failure with null first, then the subscription
                        // is removed and the field cleared so the next call starts clean.
                        view.updateData(null);
                        removeDisposable(goodsListDisposable);
                        goodsListDisposable = null;
                    }

                    @Override
                    public void onComplete() {
                        // A finished request clears the field, so a later call has nothing to
                        // remove.
                        removeDisposable(goodsListDisposable);
                        goodsListDisposable = null;
                    }
                });

    }


    /**
     * Unlike the loaders around it, this method sends a BalanceReq with no parameters added,
     * checks no null view and shows no loading indicator.
     */
    public void loadBalance(){
        BalanceReq req = new BalanceReq();
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).auctionUserBalance(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            String json = body.string();
                            int code = ServerReplyReader.code(json);
                            BalanceRes ret = (BalanceRes) ServerReplyReader.parse(json, req.getResClass());
                            // One expression covers both cases: the payload when the code is 0 and
                            // the reply parsed, otherwise null. For example, code 0 with a parsed
                            // reply passes ret.getMsg(), while code 1 passes null.
                            view.onBalance(code == 0 && ret != null ? ret.getMsg() : null);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A network error passes null as well, the same value the view gets for a
                        // rejected reply.
                        view.onBalance(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public Disposable auctionDetailDisposable;

    /**
     * isClose is not sent to the server. It is only passed back unchanged with each
     * updateGoodsDetail call, so the view can tell why it asked.
     */
    public void loadAuctionDetail(int auctionId, boolean isClose){
        // Same replace-then-check order as loadGoodsList: the older detail subscription is removed
        // even when view is null.
        if(auctionDetailDisposable != null){
            removeDisposable(auctionDetailDisposable);
            auctionDetailDisposable = null;
        }
        if(view == null){
            return;
        }

        LiveAuctionDetailReq req = new LiveAuctionDetailReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean parmBean1 = new ParmBean();
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("auctionId", auctionId);

        parmBean1.setParm(map1);
        params.add(parmBean1);
        req.setParams(params);

        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).liveAuctionDetail(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Stored so that the next loadAuctionDetail call can remove this
                        // subscription. This field is cleared only at the start of that call,
                        // never in onError or onComplete.
                        auctionDetailDisposable = d;
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            String json = body.string();
                            int code = ServerReplyReader.code(json);
                            LiveAuctionDetailRes ret = (LiveAuctionDetailRes) ServerReplyReader.parse(json, req.getResClass());
                            // Only the code decides the branch here. With code 0 the view gets
                            // ret.getMsg(), so a zero code needs a reply that parses to
                            // LiveAuctionDetailRes.
                            if (code == 0) {
                                view.updateGoodsDetail(isClose, ret.getMsg());
                            } else {
                                view.updateGoodsDetail(isClose, null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The stack trace is printed and the view gets null detail with the same
                        // isClose flag it asked with.
                        e.printStackTrace();
                        view.updateGoodsDetail(isClose, null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 查询个人信息、主播信息
     */
    public void loadPersonalInfo(int userId) {
        // The view check comes before showLoading, so a missing view never leaves a loading
        // indicator without its hide.
        if (view == null) {
            return;
        }
        view.showLoading(null);
        BaseReq req = new CommonReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean parmBean1 = new ParmBean();
        HashMap<String, Object> map1 = new HashMap<>();
        // The user id is sent under the plain key id.
        map1.put("id", userId);

        parmBean1.setParm(map1);
        params.add(parmBean1);
        req.setParams(params);

        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).qryOtherInfo(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            String json = body.string();
                            int code = ServerReplyReader.code(json);
                            // The reply is parsed as LoginRes, and its msg payload is what reaches
                            // onPersonalInfo.
                            LoginRes ret = (LoginRes) ServerReplyReader.parse(json, LoginRes.class);
                            if (code == 0 && ret != null) {
                                view.onPersonalInfo(ret.getMsg());
                            } else {
                                view.onPersonalInfo(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.onPersonalInfo(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });

    }


    public Disposable auctionOrderDisposable;

    /**
     * Loads the order serial numbers for a live and passes on only the first one. The previous
     * subscription is replaced first, in the same way as the other loaders.
     */
    public void loadAuctionOrder(int liveId){
        if(auctionOrderDisposable != null){
            removeDisposable(auctionOrderDisposable);
            auctionOrderDisposable = null;
        }
        if(view == null){
            return;
        }

        BaseReq req = new CommonReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean parmBean1 = new ParmBean();
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("liveId", liveId);

        parmBean1.setParm(map1);
        params.add(parmBean1);
        req.setParams(params);

        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).liveAuctionOrder(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept so that this request can be removed by the next call, or by its own
                        // onError or onComplete.
                        auctionOrderDisposable = d;
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            String json = body.string();
                            int code = ServerReplyReader.code(json);
                            LiveOrdersRes res = (LiveOrdersRes) ServerReplyReader.parse(json, LiveOrdersRes.class);
                            // The payload must be present and its order list non-empty. For
                            // example, a list holding two serial numbers passes the first, and an
                            // empty list passes null, just as a non-zero code does.
                            if (code == 0 && res != null && res.getMsg() != null) {
                                if(res.getMsg().getOrderSnList() != null && res.getMsg().getOrderSnList().size() > 0) {
                                    view.onAuctionOrder(res.getMsg().getOrderSnList().get(0));
                                }
                                else{
                                    view.onAuctionOrder(null);
                                }
                            } else {
                                view.onAuctionOrder(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On error the view is told null first, then the subscription is removed
                        // and the field cleared.
                        view.onAuctionOrder(null);
                        removeDisposable(auctionOrderDisposable);
                        auctionOrderDisposable = null;
                    }

                    @Override
                    public void onComplete() {
                        // Completion clears the field so the next loadAuctionOrder has nothing to
                        // remove.
                        removeDisposable(auctionOrderDisposable);
                        auctionOrderDisposable = null;
                    }
                });

    }



    /**
     * Calls showLoading straight away with no null check on view, so it must only be called while
     * a view is attached.
     */
    public void dropLive(int liveId) {
        view.showLoading(null);
        BaseReq req = new CommonReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean parmBean1 = new ParmBean();
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("liveId", liveId);
        parmBean1.setParm(map1);

        params.add(parmBean1);
        req.setParams(params);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).liveDrop(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            String json = body.string();
                            int code = ServerReplyReader.code(json);
                            String msg = ServerReplyReader.message(json);
                            // On code 0 a RefreshEvent with action 1 is posted on the default
                            // EventBus before onDrop runs, so subscribers elsewhere hear of the
                            // drop no later than this view.
                            if (code == 0) {
                                RefreshEvent event = new RefreshEvent();
                                event.setAction(1);
                                EventBus.getDefault().post(event);
                                view.onDrop(true, msg);
                            } else {
                                // A non-zero code sends only the server message, and no event is
                                // posted.
                                view.onDrop(false, msg);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Network failure reports false with the fixed text, then hides the
                        // loading indicator.
                        view.onDrop(false, "网络异常");
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }
    /**
     * 查询竞拍信用信息
     *
     * @param auctionId  竞拍ID
     * @param creditType 查询的信用类别
     */
    public void queryAuctionCredit(int auctionId, String creditType) {
        // The request is built before showLoading here, the reverse of several other methods. The
        // order has no effect, since nothing is sent until the subscribe below.
        CreditInfoReq req = new CreditInfoReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean parmBean1 = new ParmBean();
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("auctionId", auctionId);
        map1.put("creditType", creditType);
        parmBean1.setParm(map1);
        params.add(parmBean1);
        req.setParams(params);
        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).auctionUserCreditInfo(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            String json = body.string();
                            int code = ServerReplyReader.code(json);
                            CreditInfoRes ret = (CreditInfoRes) ServerReplyReader.parse(json, req.getResClass());

                            // The auctionId is echoed back so the view can match the reply to the
                            // auction it asked about. On code 0 the payload and ret.getDesc() are
                            // passed on, otherwise null and ret.getDesc(), so either branch reads
                            // ret.
                            if (code == 0) {
                                view.updateCreditInfoBean(auctionId, true, ret.getMsg(), ret.getDesc());
                            } else {
                                view.updateCreditInfoBean(auctionId, false, null, ret.getDesc());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The error path passes the fixed network text in the description slot,
                        // where a reply would put ret.getDesc().
                        view.updateCreditInfoBean(auctionId, false, null, "网络异常");
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();

                    }
                });
    }

    /**
     * 拍品出价
     *
     * @param auctionId 拍品id
     * @param price     价格
     */
    public void bidAuction(int auctionId, long price, String headImg, String nickName) {
        // Places a bid of price on auctionId. headImg and nickName are sent with the bid under
        // headImg and nickname.
        BaseReq req = new CommonReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("auctionId", auctionId);
        // The bid amount goes in as a long, kept as the boxed Long in the map.
        map1.put("bidAmount", price);
        map1.put("headImg", headImg);
        map1.put("nickname", nickName);
        parmBean.setParm(map1);
        params.add(parmBean);
        req.setParams(params);

        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).auctionBidAdd(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            String json = body.string();
                            int code = ServerReplyReader.code(json);
                            BidRes bidRes = (BidRes) ServerReplyReader.parse(json, BidRes.class);

                            // On success the delay comes from the payload when present, else 0,
                            // and the current price slot is 0. For example, a payload with delay
                            // 30 gives (price, true, "出价成功", 30, 0).
                            if (code == 0 && bidRes != null) {
                                view.updatePaimaiChujiaResult(price, true,
                                        "出价成功", bidRes.getMsg() != null ? bidRes.getMsg().getDelay() : 0, 0L);
                            } else if (code == 7005 && bidRes != null
                                    && bidRes.getMsg() != null) {
                                // Code 7005 with a payload gives the server message with " 需要重新出价"
                                // appended and the payload's current price. For example, a bid of
                                // 500 answered with curPrice 600 passes (500, false, message plus
                                // suffix, 0, 600).
                                view.updatePaimaiChujiaResult(price, false,
                                        ServerReplyReader.message(json) + " 需要重新出价", 0, bidRes.getMsg().getCurPrice());
                            } else {
                                // Any other code, or a 7005 reply without a payload, passes the
                                // bare server message with 0 delay and 0 price.
                                view.updatePaimaiChujiaResult(price, false,
                                        ServerReplyReader.message(json), 0, 0L);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A network error reports the attempted price as failed, with zero delay
                        // and zero current price.
                        view.updatePaimaiChujiaResult(price, false, "网络异常", 0, 0L);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });

    }

    /**
     * Buys one goodsId in liveId. It has no null check on view, so it must be called while a view
     * is attached.
     */
    public void buyGoods(int liveId, int goodsId) {
        view.showLoading(null);
        LiveGoodsBuyReq req = new LiveGoodsBuyReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean parmBean1 = new ParmBean();
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("liveId", liveId);
        map1.put("goodsId", goodsId);
        parmBean1.setParm(map1);
        params.add(parmBean1);
        req.setParams(params);

        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).liveGoodsBuy(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            String json = body.string();
                            int code = ServerReplyReader.code(json);
                            String msg = ServerReplyReader.message(json);
                            LiveGoodsBuyRes res = (LiveGoodsBuyRes) ServerReplyReader.parse(json, req.getResClass());
                            // Success needs code 0 and a parsed LiveGoodsBuyRes. The server
                            // message is passed on in both branches, so the view can show a
                            // rejection reason.
                            if (code == 0 && res != null) {
                                view.onBuyGoods(true, res.getMsg(), msg);
                            } else {
                                view.onBuyGoods(false, null, msg);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.onBuyGoods(false, null, "网络异常");
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }


    /**
     * 删除商品
     */
    public void deleteGoods(int liveId, int goodsId, String goodsType) {
        // Deletes goods by type and id. Only goodsType and goodsId go into the request map.
        view.showLoading(null);
        BaseReq req = new CommonReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("goodsType", goodsType);
        map1.put("goodsId", goodsId);
        parmBean.setParm(map1);
        params.add(parmBean);
        req.setParams(params);

        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).liveGoodsDel(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            String json = body.string();
                            int code = ServerReplyReader.code(json);
                            // The whole raw reply JSON is passed as the third argument, not a
                            // parsed message. goodsType is echoed back so the view knows which
                            // list to refresh.
                            view.onDelGoods(code == 0, goodsType, json);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On error the third argument is the fixed network text instead of JSON,
                        // so a view reading it must cope with both forms.
                        view.onDelGoods(false, goodsType, "网络异常");
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();

                    }
                });

    }

    /**
     * 加商品-分类-专场
     */
    public void addGoodsToCatalog(LiveAddGoodsBean goodsBean, int catalogId) {
        // Adds goods into a catalog. The body matches addGoods except that catalogId is added and
        // no taskId is sent.
        view.showLoading(null);
        BaseReq req = new CommonReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean parmBean1 = new ParmBean();
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("liveId", goodsBean.getLiveId());
        map1.put("goodsType", goodsBean.getGoodsType());
        map1.put("goodsName", goodsBean.getGoodsName());
        map1.put("goodsImg", goodsBean.getGoodsImg());
        map1.put("goodsAge", goodsBean.getGoodsAge());
        // The goods description is sent under the key looks.
        map1.put("looks", goodsBean.getGoodsDesc());
        map1.put("catalogId", catalogId);
        map1.put("attrInfo", goodsBean.getAttrInfo());

        // goodsType must be non-null, since equals is called on it. The values timelySale and
        // timelySaleFree send a fixed price and buyer id; any other type is sent as an auction
        // with start price, step, duration and deposit settings.
        if (goodsBean.getGoodsType().equals("timelySale")
                || goodsBean.getGoodsType().equals("timelySaleFree")) {
            map1.put("goodsPrice", goodsBean.getGoodsPrice());
            map1.put("buyerUserId", goodsBean.getBuyerUserId());
        } else {
            map1.put("startPrice", goodsBean.getStartPrice());
            map1.put("stepPrice", goodsBean.getStepPrice());
            map1.put("duration", goodsBean.getDuration());
            map1.put("depositType", goodsBean.getDepositType());
            map1.put("isNoDeposit", goodsBean.getIsNoDeposit());
            map1.put("depositPrice", goodsBean.getDepositPrice());
        }

        // These three fields are sent for every goods type.
        map1.put("classfyId", goodsBean.getClassfyId());
        map1.put("allowRefund", goodsBean.getAllowRefund());
        map1.put("isFreePostage", goodsBean.getIsFreePostage());

        parmBean1.setParm(map1);

        params.add(parmBean1);
        req.setParams(params);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).liveGoodsAdd(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            String json = body.string();
                            int code = ServerReplyReader.code(json);
                            // As with deleteGoods, the raw JSON reply is passed along with the
                            // goods type.
                            view.onAddGoods(code == 0, goodsBean.getGoodsType(), json);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The error path passes the fixed network text in the same slot that
                        // carries JSON on a reply.
                        view.onAddGoods(false, goodsBean.getGoodsType(), "网络异常");
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });


    }


    /**
     * 加商品
     */
    public void addGoods(LiveAddGoodsBean goodsBean) {
        // Adds goods directly to a live. The same type branch decides which price fields are sent,
        // and taskId is added only when positive.
        view.showLoading(null);
        BaseReq req = new CommonReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean parmBean1 = new ParmBean();
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("liveId", goodsBean.getLiveId());
        map1.put("goodsType", goodsBean.getGoodsType());
        map1.put("goodsName", goodsBean.getGoodsName());
        map1.put("goodsImg", goodsBean.getGoodsImg());
        map1.put("goodsAge", goodsBean.getGoodsAge());
        map1.put("looks", goodsBean.getGoodsDesc());
        // The same two sale types select the fixed-price fields. goodsType must not be null here
        // either.
        if (goodsBean.getGoodsType().equals("timelySale")
                || goodsBean.getGoodsType().equals("timelySaleFree")) {
            map1.put("goodsPrice", goodsBean.getGoodsPrice());
            map1.put("buyerUserId", goodsBean.getBuyerUserId());
        } else {
            map1.put("startPrice", goodsBean.getStartPrice());
            map1.put("stepPrice", goodsBean.getStepPrice());
            map1.put("duration", goodsBean.getDuration());
            map1.put("depositType", goodsBean.getDepositType());
            map1.put("isNoDeposit", goodsBean.getIsNoDeposit());
            map1.put("depositPrice", goodsBean.getDepositPrice());
        }
        // attrInfo is sent for both branches, after the type-specific fields.
        map1.put("attrInfo", goodsBean.getAttrInfo());

        map1.put("classfyId", goodsBean.getClassfyId());
        map1.put("allowRefund", goodsBean.getAllowRefund());
        map1.put("isFreePostage", goodsBean.getIsFreePostage());
        // A taskId of 0 or less leaves the key out entirely rather than sending it.
        if (goodsBean.taskId > 0) {
            map1.put("taskId", goodsBean.taskId);
        }

        parmBean1.setParm(map1);
        params.add(parmBean1);
        req.setParams(params);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).liveGoodsAdd(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            String json = body.string();
                            int code = ServerReplyReader.code(json);
                            // The raw JSON reply goes to onAddGoods, the same callback
                            // addGoodsToCatalog uses.
                            view.onAddGoods(code == 0, goodsBean.getGoodsType(), json);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.onAddGoods(false, goodsBean.getGoodsType(), "网络异常");
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });


    }


    /**
     * 激活im用户
     */
    public void activateImUser(int userId, int liveId) {
        // Sends the user and live ids to liveImuserActive and gives the view no result of any
        // kind.
        BaseReq req = new CommonReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean parmBean1 = new ParmBean();
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("userId", userId);
        map1.put("liveId", liveId);
        parmBean1.setParm(map1);
        params.add(parmBean1);
        req.setParams(params);

        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).liveImuserActive(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    // Unlike the other requests, this subscription is not passed to a, and no
                    // result reaches view on success, failure or error.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            String json = body.string();
                            // The code is read and then discarded, so success and failure look the
                            // same to the caller.
                            ServerReplyReader.code(json);

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {


                    }
                });


    }


    /**
     * Enters a live room. It shows loading at once with no null check on view, and hides it in
     * onError and onComplete.
     */
    public void enterLive(int userId, int liveId) {
        view.showLoading(null);
        LiveIMReq req = new LiveIMReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean parmBean1 = new ParmBean();
        HashMap<String, Object> map1 = new HashMap<>();
        // A userId of 0 is left out of the request, so entry is sent with the live id alone. The 0
        // is still passed back to onAuthEnter.
        if (userId != 0) {
            map1.put("userId", userId);
        }
        map1.put("liveId", liveId);
        parmBean1.setParm(map1);
        params.add(parmBean1);
        req.setParams(params);

        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).liveEnter(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            String json = body.string();
                            int code = ServerReplyReader.code(json);
                            LiveIMRes res = (LiveIMRes) ServerReplyReader.parse(json, req.getResClass());
                            // Success needs code 0 and a parsed LiveIMRes. Both branches pass the
                            // server message, so a refusal can be shown with its reason.
                            if (code == 0 && res != null) {
                                view.onAuthEnter(userId, res.getMsg(), ServerReplyReader.message(json));
                            } else {
                                view.onAuthEnter(userId, null, ServerReplyReader.message(json));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On error the view gets a null payload and the fixed network text, with
                        // the same userId that was asked for.
                        view.onAuthEnter(userId, null, "网络异常");
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * 直播间发布公告
     */
    public void publishAnnouncement2(String content, int liveId, int noticeStatus) {
        // The view check comes first, so no loading indicator is shown without a view to hide it.
        if (view == null) {
            return;
        }
        view.showLoading(null);
        BaseReq req = new CommonReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean parmBean1 = new ParmBean();
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("liveNotice", content);
        map1.put("liveId", liveId);
        // The notice text, the live id and the requested status are sent together in one map.
        map1.put("noticeStatus", noticeStatus);
        parmBean1.setParm(map1);
        params.add(parmBean1);
        req.setParams(params);

        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).publishAnnouncement(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            String json = body.string();
                            int code = ServerReplyReader.code(json);
                            String msg = ServerReplyReader.message(json);
                            // This local noticeStatus hides the method parameter. The value given
                            // to the view is read from the reply payload, not the one that was
                            // sent.
                            int noticeStatus = ServerReplyReader.payloadInt(json);
                            view.publishAnnouncement(code == 0, msg, noticeStatus);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On error the status passed is -1, where a reply would pass the status
                        // read from the payload.
                        view.publishAnnouncement(false, "网络异常", -1);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });

    }


    /**
     * Queries an existing report by id. No loading is shown, and failure reaches no view callback.
     */
    public void queryReport(int reportId) {
        BaseReq req = new CommonReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean parmBean1 = new ParmBean();
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("complainId", reportId);
        // The type is always 2 for both the query and the submission below.
        map1.put("type", 2);
        // informantUserId is added only when a logged-in user is cached; otherwise the request
        // goes without it.
        PersonalInfo personalInfo = UserCache.getInstance().getUserLoginInfo();
        if (personalInfo != null) {
            map1.put("informantUserId", personalInfo.getId());
        }
        parmBean1.setParm(map1);
        params.add(parmBean1);
        req.setParams(params);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).queryReprot(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            String json = body.string();
                            // The reply is parsed straight into ReportBean. If it does not parse,
                            // the method returns and the view hears nothing.
                            ReportBean bean = JsonUtils.fromJsonOrNull(json, ReportBean.class);
                            if (bean == null) {
                                return;
                            }
                            // setQuery(true) marks this bean as a query result. reportContent sets
                            // false, and both pass the bean to updateData.
                            bean.setQuery(true);
                            view.updateData(bean);

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // Network errors are dropped here, with no view callback.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Submits a report. The int title is sent as content, msg as userId, tranId as name and
     * reportId as complainId.
     */
    public void reportContent(int title, int msg, String tranId, int reportId) {
        BaseReq req = new CommonReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean parmBean1 = new ParmBean();
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("content", title);
        map1.put("userId", msg);
        map1.put("name", tranId);
        map1.put("complainId", reportId);
        map1.put("type", 2);

        // As in queryReport, the informant id comes from the cached login and is left out when
        // none is cached.
        PersonalInfo personalInfo = UserCache.getInstance().getUserLoginInfo();
        if (personalInfo != null) {
            map1.put("informantUserId", personalInfo.getId());
        }

        parmBean1.setParm(map1);
        params.add(parmBean1);
        req.setParams(params);


        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).reprot(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            String json = body.string();
                            // A reply that does not parse to ReportBean returns early with no view
                            // callback.
                            ReportBean bean = JsonUtils.fromJsonOrNull(json, ReportBean.class);
                            if (bean == null) {
                                return;
                            }
                            // Marked false so the view can tell a submission result from a query
                            // result in updateData.
                            bean.setQuery(false);
                            view.updateData(bean);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // A network error is dropped, so a failed submission gives the view no signal.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Holds the notice-loading subscription now in flight. It is cleared in onError, in onComplete
     * and at the start of the next loadNotice call.
     */
    public Disposable noticeDisposable;

    public void loadNotice(int liveId) {
        // The previous notice request is removed before the view check, so even a call made after
        // the view is gone clears it.
        if (noticeDisposable != null) {
            removeDisposable(noticeDisposable);
            noticeDisposable = null;
        }
        if (view == null) {
            return;
        }

        BaseReq req = new CommonReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean parmBean1 = new ParmBean();
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("liveId", liveId);
        parmBean1.setParm(map1);
        params.add(parmBean1);
        req.setParams(params);

        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).selectNotice(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Stored before addDisposable so the next loadNotice call, or this
                        // request's own end, can remove it.
                        noticeDisposable = d;
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            String json = body.string();
                            int code = ServerReplyReader.code(json);
                            LiveNoticeRes ret = (LiveNoticeRes) ServerReplyReader.parse(json, LiveNoticeRes.class);
                            // Success needs code 0 and a parsed LiveNoticeRes. Anything else
                            // passes false and null.
                            if (code == 0 && ret != null) {
                                view.updateAnnouncement(true, ret.getMsg());
                            } else {
                                view.updateAnnouncement(false, null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Here the subscription is removed before the view is told, the reverse of
                        // the goods-list error path.
                        removeDisposable(noticeDisposable);
                        noticeDisposable = null;
                        view.updateAnnouncement(false, null);
                    }

                    @Override
                    public void onComplete() {
                        // On completion only the field is cleared; the view was already updated in
                        // onNext.
                        removeDisposable(noticeDisposable);
                        noticeDisposable = null;
                    }
                });

    }

    /**
     * 分享内容
     */
    public void shareContent(int userId, int itemID, int dest) {
        // Records a share of itemID by userId to dest and passes text to ShortToastHelper.o. No
        // view callback runs.
        BaseReq req = new CommonReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean parmBean1 = new ParmBean();
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("userId", userId);
        // contentType is always sent as 4 by this method.
        map1.put("contentType", 4);
        map1.put("contentId", itemID);
        map1.put("dest", dest);
        parmBean1.setParm(map1);
        params.add(parmBean1);
        req.setParams(params);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).share(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            // The reply is parsed through a TypeToken into BaseEntity with
                            // FollowInfo data, rather than through ServerReplyReader.
                            BaseEntity<FollowInfo> ret = (BaseEntity<FollowInfo>) JsonUtils.fromJsonType(body.string(),
                                    new TypeToken<BaseEntity<FollowInfo>>() {
                                    }.getType());
                            // The coupon text is used only when the reply reports success and its
                            // data's gotCoupon is true.
                            if (ret.isSuccess() && ret.getData().gotCoupon()) {
                                ShortToastHelper.o("分享成功，获得无门槛券一张");
                            } else {
                                // Every other parsed reply, including one whose isSuccess is
                                // false, passes the plain share text.
                                ShortToastHelper.o("分享成功");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // Network errors are dropped, so no text is passed on a failed share.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
