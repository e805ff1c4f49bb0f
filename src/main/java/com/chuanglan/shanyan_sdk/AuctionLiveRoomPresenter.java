/*
 * Sends the live auction room's server requests (bids, next bid price, goods list, room entry,
 * share and activity reports) and passes the outcomes to the room view. Each method puts its
 * fields into one ParmBean inside a request object and turns that into a body with
 * RequestParams.buildRequestBody. It then runs the Api call on the IO scheduler and handles the
 * result on the main scheduler. Each handler reads the raw body as a string and checks the code
 * from ResponseParser.getCode: 0 means success, and a typed parse supplies the payload. The view
 * and model come from BasePresenter2, and some subscriptions are registered there with
 * addDisposable.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.bean.BidBean;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.LiveIMReq;
import com.zentarex.yj.common.bean.request.NextBidPriceRes;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.common.bean.respose.BidRes;
import com.zentarex.yj.common.bean.respose.LiveAuctionGoodsRes;
import com.zentarex.yj.common.bean.respose.LiveIMRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.live.auctionmeeting.IAuctionLiveRoomView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class AuctionLiveRoomPresenter extends BasePresenter2<IAuctionLiveRoomView, AccountModel> {
    /**
     * Hands the view and model to BasePresenter2; every request below reaches the API through
     * model.getRepositoryManager() cast to RetrofitHolder.
     */
    public AuctionLiveRoomPresenter(IAuctionLiveRoomView iView, AccountModel appContext) {
        super(iView, appContext);
    }

    /**
     * 出价
     */
    public void placeBid(int auctionId, long bidAmount, String headImg, String nameName, AuctionBean auctionBean) {
        BaseReq req = new CommonReq();
        List<ParmBean> parmBeans = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> request = new HashMap<>();
        request.put("auctionId", auctionId);
        request.put("bidAmount", bidAmount);
        request.put("headImg", headImg);
        // The nameName argument goes to the server under the key nickname, and the device IMEI is
        // read from the RequestParams device info cache at call time.
        request.put("nickname", nameName);
        request.put("imei", RequestParams.getDeviceInfoCache().getImei());
        parmBean.setParm(request);
        parmBeans.add(parmBean);
        req.setParams(parmBeans);

        // The loading indicator shown here is hidden in onComplete after a response, or in
        // onError.
        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .bidPrice(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registering the subscription with the presenter ties this request's
                        // lifetime to the presenter's disposables.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody value) {
                        try {
                            // The body can be read once only; a read failure goes to the catch
                            // below, which reports a failed bid with code 0 and the text 网络异常.
                            String str = value.string();
                            int code = ResponseParser.getCode(str);
                            // ResponseParser.parse is typed on Class<BaseRes>, so BidRes.class is
                            // cast through the raw Class type to fit, and the result is cast back.
                            BidRes bidRes = (BidRes) ResponseParser.parse(str, (Class<BaseRes>) (Class) BidRes.class);

                            // A bid succeeds only when the code is 0 and the body parsed as
                            // BidRes; the view then gets the amount, true and an empty BidBean.
                            if (code == 0 && null != bidRes) {
                                ((IAuctionLiveRoomView) view).updatePaimaiChujiaResult(bidAmount, true, "出价成功", 0, new BidBean());
                            } else {
                                // On failure the message is the desc of the body read as BaseRes,
                                // with 出价失败 used only when the body does not parse at all.
                                BaseRes baseRes = JsonUtils.fromJsonOrNull(str, BaseRes.class);
                                String desc = null != baseRes ? baseRes.getDesc() : "出价失败";
                                // Only code 7005 with a parsed payload hands the server's BidBean
                                // to the view, for example (amount, false, desc, 7005, msg); every
                                // other failure passes an empty BidBean.
                                if (code == 7005 && null != bidRes && bidRes.getMsg() != null) {
                                    ((IAuctionLiveRoomView) view).updatePaimaiChujiaResult(bidAmount, false, desc, code, bidRes.getMsg());
                                } else {
                                    ((IAuctionLiveRoomView) view).updatePaimaiChujiaResult(bidAmount, false, desc, code, new BidBean());
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            ((IAuctionLiveRoomView) view).updatePaimaiChujiaResult(bidAmount, false, "网络异常", 0, new BidBean());
                        }
                    }

                    // RxJava never calls onComplete after onError, so the loading indicator is
                    // hidden here as well as in onComplete.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        ((IAuctionLiveRoomView) view).updatePaimaiChujiaResult(bidAmount, false, "网络异常", 0, new BidBean());
                        ((IAuctionLiveRoomView) view).hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        ((IAuctionLiveRoomView) view).hideLoading();
                    }
                });
    }

    public void fetchNextBidPrice(int auctionId, boolean isShowLoading) {
        // With no view attached, no request is made and no callback follows.
        if (view == null)
            return;
        // Loading is shown only on request, but onComplete and onError hide it either way.
        if (isShowLoading) {
            view.showLoading(null);
        }

        BaseReq req = new CommonReq();
        List<ParmBean> parmBeans = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> request = new HashMap<>();
        request.put("auctionId", auctionId);
        parmBean.setParm(request);
        parmBeans.add(parmBean);
        req.setParams(parmBeans);

        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .nextBidPrice(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler()).subscribe(new Observer<ResponseBody>() {
            // This subscription is not registered with addDisposable, and each callback below
            // checks that view is non-null before using it.
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ResponseBody value) {
                try {
                    String str = value.string();
                    int code = ResponseParser.getCode(str);
                    NextBidPriceRes nextBidPriceRes = (NextBidPriceRes) ResponseParser.parse(str, (Class<BaseRes>) (Class) NextBidPriceRes.class);
                    if (view != null) {
                        // Any non-zero code or failed parse yields onNextBidPrice(null), so the
                        // view must treat null as "no price available".
                        if (code == 0 && null != nextBidPriceRes) {
                            ((IAuctionLiveRoomView) view).onNextBidPrice(nextBidPriceRes.getMsg());
                        } else {
                            ((IAuctionLiveRoomView) view).onNextBidPrice(null);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (view != null) {
                        ((IAuctionLiveRoomView) view).onNextBidPrice(null);
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // An error clears the next price with null and hides the loading indicator, since
                // onComplete will not follow.
                if (view != null) {
                    ((IAuctionLiveRoomView) view).onNextBidPrice(null);
                    ((IAuctionLiveRoomView) view).hideLoading();
                }
            }

            @Override
            public void onComplete() {
                if (view != null) {
                    ((IAuctionLiveRoomView) view).hideLoading();
                }
            }
        });
    }

    public void loadLiveGoods(int auctionId, int iMEIHash) {
        if (view == null)
            return;

        BaseReq req = new CommonReq();
        List<ParmBean> parmBeans = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> request = new HashMap<>();
        // The auctionId argument is sent as liveId and iMEIHash as meetingId, and flag is always
        // 1.
        request.put("liveId", auctionId);
        request.put("meetingId", iMEIHash);
        request.put("flag", 1);
        parmBean.setParm(request);
        parmBeans.add(parmBean);
        req.setParams(parmBeans);

        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .getOnLineLiveGoods(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody value) {
                        try {
                            String str = value.string();
                            int code = ResponseParser.getCode(str);
                            // Here the code alone decides success; the body is mapped straight to
                            // LiveAuctionGoodsRes, and if that mapping fails the view gets
                            // updateData(null).
                            if (code == 0) {
                                LiveAuctionGoodsRes res = JsonUtils.fromJsonOrNull(str, LiveAuctionGoodsRes.class);
                                ((IAuctionLiveRoomView) view).updateData(null != res ? res.getMsg() : null);
                            } else {
                                ((IAuctionLiveRoomView) view).updateData(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            ((IAuctionLiveRoomView) view).updateData(null);
                        }
                    }

                    // Errors also clear the list with updateData(null); this method shows no
                    // loading indicator, so none is hidden.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        ((IAuctionLiveRoomView) view).updateData(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 进直播间
     */
    public void enterLiveRoom(int userId, int id) {
        // LiveIMReq is used so that its getResClass can choose the parse target for the response.
        LiveIMReq request = new LiveIMReq();
        List<ParmBean> parmBeans = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> stringObjectMap = new HashMap<>();
        // A userId of 0 is left out of the map, so the server then receives only liveId.
        if (userId != 0)
            stringObjectMap.put("userId", userId);
        stringObjectMap.put("liveId", id);
        parmBean.setParm(stringObjectMap);
        parmBeans.add(parmBean);
        request.setParams(parmBeans);

        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .liveEnter(RequestParams.buildRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody value) {
                        try {
                            String str = value.string();
                            int code = ResponseParser.getCode(str);
                            LiveIMRes resp = (LiveIMRes) ResponseParser.parse(str, request.getResClass());
                            // Both outcomes pass the server message from ResponseParser.getMessage
                            // and echo userId back; a failed check sends null in place of the
                            // LiveIMRes payload.
                            if (code == 0 && null != resp) {
                                ((IAuctionLiveRoomView) view).onAuthEnter(userId, resp.getMsg(), ResponseParser.getMessage(str));
                            } else {
                                ((IAuctionLiveRoomView) view).onAuthEnter(userId, null, ResponseParser.getMessage(str));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            ((IAuctionLiveRoomView) view).onAuthEnter(userId, null, "网络异常");
                        }
                    }

                    // A failed call reports null with the text 网络异常 and hides the loading
                    // indicator, because onComplete will not follow.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        ((IAuctionLiveRoomView) view).onAuthEnter(userId, null, "网络异常");
                        ((IAuctionLiveRoomView) view).hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        ((IAuctionLiveRoomView) view).hideLoading();
                    }
                });
    }

    /**
     * 分享
     */
    public void shareContent(int userId, int contentId, int dest) {
        BaseReq request = new CommonReq();
        List<ParmBean> parmBeans = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("userId", userId);
        // contentType is always 4 for shares from the room, and dest is passed through unchanged.
        stringObjectMap.put("contentType", 4);
        stringObjectMap.put("contentId", contentId);
        stringObjectMap.put("dest", dest);
        parmBean.setParm(stringObjectMap);
        parmBeans.add(parmBean);
        request.setParams(parmBeans);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .share(RequestParams.buildRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The share subscription is registered with the presenter, so disposing
                        // the presenter cancels a share still in flight.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody value) {
                        try {
                            String str = value.string();
                            int code = ResponseParser.getCode(str);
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
     * Reports the user as active in the live room; meId is sent as userId alongside liveId.
     */
    public void reportLiveUserActive(int meId, int liveId) {
        BaseReq request = new CommonReq();
        List<ParmBean> parmBeans = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("userId", meId);
        stringObjectMap.put("liveId", liveId);
        parmBean.setParm(stringObjectMap);
        parmBeans.add(parmBean);
        request.setParams(parmBeans);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .liveImuserActive(RequestParams.buildRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    // This subscription is not registered with addDisposable.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody value) {
                        try {
                            String str = value.string();
                            int code = ResponseParser.getCode(str);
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
}
