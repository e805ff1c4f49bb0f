/*
 * Loads the "my" tab's data from the server and hands each result to the IMyView. Most calls go
 * through send, which runs the request on the io scheduler, delivers on the main scheduler and
 * turns every outcome into either a reply string or null. Each load then parses that text and
 * reports only what passes its checks. Banners come through HomeService and ResponseObserver
 * instead.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;

import com.zentarex.yj.common.bean.BannerBean;
import com.zentarex.yj.common.bean.Kefu;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.MyPageCntReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.LoginRes;
import com.zentarex.yj.common.bean.respose.MyPageCntRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.config.HomeService;
import com.zentarex.yj.tab4.mvp.my.IMyView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Presenter of the "my" tab (MyFragment) and of DingServiceActivity: banners, the user's info and
 * page counts, the customer-service link and the live-room authority, each handed to IMyView.
 */
public class DepositData extends BasePresenter<IMyView<Object>, DataRepository> {

    /** Banner type of the "my" tab, as passed to system/getBanners/v1. */
    public static final int MY_PAGE_BANNER_TYPE = 18;

    public DepositData(IMyView<Object> view, DataRepository model) {
        super(view, model);
    }

    private Api api() {
        // Assumes the repository manager is a RetrofitHolder; the cast throws otherwise.
        return ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class);
    }

    /**
     * request("id", 42) gives a CommonReq whose params list holds one ParmBean with the map
     * {id=42}. A null key leaves the request without params.
     */
    private static BaseReq request(String key, Object value) {
        BaseReq request = new CommonReq();
        if (key != null) {
            List<ParmBean> parms = new ArrayList<>();
            ParmBean parmBean = new ParmBean();
            HashMap<String, Object> parm = new HashMap<>();
            parm.put(key, value);
            parmBean.setParm(parm);
            parms.add(parmBean);
            request.setParams(parms);
        }
        return request;
    }

    private interface OnJson {
        void onJson(String json);
    }

    /** Sends the call and hands the reply text to onJson, or null when the call fails. */
    private void send(Observable<ResponseBody> call, OnJson onJson) {
        call.subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        String json;
                        try {
                            json = responseBody.string();
                        } catch (IOException e) {
                            json = null;
                        }
                        // Callbacks are dropped while view is null, so no onJson body needs its
                        // own view check.
                        if (view != null) {
                            onJson.onJson(json);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (view != null) {
                            onJson.onJson(null);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** Live-room authority: the raw reply goes to getAuthInfo. */
    public void loadLiveAuthInfo() {
        // The reply, possibly null, goes to the view unparsed, so getAuthInfo must cope with null.
        send(api().liveAuthInfo(RequestParams.buildRequestBody(new CommonReq())), json -> view.getAuthInfo(json));
    }

    /** Banners of the "my" tab. */
    public void loadBanners() {
        ServiceLocator.getService(HomeService.class).getBannersV1(MY_PAGE_BANNER_TYPE)
                .subscribe(new ResponseObserver<List<BannerBean>>() {
                    @Override
                    public void onResult(List<BannerBean> data, int errorCode) {
                        if (DepositData.this.view != null) {
                            // Any nonzero errorCode reaches the view as null rather than as a
                            // partial list.
                            DepositData.this.view.getBanner(errorCode == 0 ? data : null);
                        }
                    }
                });
    }

    /** Badges and dots of the "my" tab for the given user. */
    public void loadPageCounts(int userId) {
        MyPageCntReq req = new MyPageCntReq();
        // The filled CommonReq is used only for its params, which are copied into the
        // MyPageCntReq.
        BaseReq filled = request("userId", userId);
        req.setParams(filled.getParams());
        send(api().pageCnt(RequestParams.buildRequestBody(req)), json -> {
            // A null reply or a nonzero code leaves the page counts unchanged; the view gets no
            // call.
            if (json != null && ResponseParser.getCode(json) == 0) {
                MyPageCntRes res = ResponseParser.parse(json, MyPageCntRes.class);
                if (res != null) {
                    view.updatePageCnt(res.getMsg());
                }
            }
        });
    }

    /** Customer-service link: a Kefu on success, null otherwise. */
    public void loadKefu() {
        send(api().kefu(RequestParams.buildRequestBody(new CommonReq())), json -> {
            Kefu kefu = json == null ? null : JsonUtils.fromJsonOrNull(json, Kefu.class);
            // The view receives null when the call fails, the text does not parse, retn is nonzero
            // or msg is absent, so it hears about every outcome.
            view.updateData(kefu != null && kefu.getRetn() == 0 && kefu.getMsg() != null ? kefu : null);
        });
    }

    /** The user's info from the server. */
    public void loadUserInfo(int userId) {
        send(api().qryuserinfo(RequestParams.buildRequestBody(request("id", userId))), json -> {
            if (json != null && ResponseParser.getCode(json) == 0) {
                LoginRes info = ResponseParser.parse(json, LoginRes.class);
                // Only a reply with code 0 and a msg updates the personal info; otherwise the view
                // is not called.
                if (info != null && info.getMsg() != null) {
                    view.onPersonalInfo(info.getMsg());
                }
            }
        });
    }
}
