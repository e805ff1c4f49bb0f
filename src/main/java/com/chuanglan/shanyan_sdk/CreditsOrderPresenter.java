/*
 * Drives a credits-order detail screen through three server calls, each built the same way: a map
 * of parameters goes into a single ParmBean, the ParmBean goes into a request object,
 * RequestParams encodes it, and the call is sent through the Api from the repository's
 * RetrofitHolder. Each call runs on the io scheduler and is observed on the main scheduler.
 * Replies are read as raw JSON, where a code of 0 means success and any other code shows the
 * server's message as a toast. queryCreditsOrder chains into loadExpressInfo once order details
 * arrive. Every subscription is tracked by the base presenter, and the two calls that show loading
 * also record theirs in the public disposable field.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import android.text.TextUtils;

import com.example.commonlibrary.baseadapter.empty.EmptyLayout;
import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.CreditsOrderDetail;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.CreditsOrderReq;
import com.zentarex.yj.common.bean.request.ExpressResultReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.CreditsOrderRes;
import com.zentarex.yj.common.bean.respose.ExpressResultRes;
import com.zentarex.yj.config.Api;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class CreditsOrderPresenter extends BasePresenter<IView, DataRepository> {

    /**
     * Holds the subscription of the most recently started queryCreditsOrder or confirmReceipt
     * call; a call clears it when it ends only if no later call has replaced it.
     */
    public Disposable disposable;

    public CreditsOrderPresenter(IView<Object> view, DataRepository model) {
        super(view, model);
    }

    /**
     * Fetches express tracking for an order and passes the parsed ExpressResultRes to the view; it
     * returns at once, with no request and no loading indicator, when the express number is null
     * or empty.
     */
    public void loadExpressInfo(CreditsOrderDetail data){
        if (TextUtils.isEmpty(data.getExpressNo())) {
            return;
        }
        ExpressResultReq req = new ExpressResultReq();
        List<ParmBean> parmBeans = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parmMap = new HashMap<>();
        // The server reads these three keys; expressName is filled from the order's express type.
        parmMap.put("expressNo", data.getExpressNo());
        parmMap.put("expressName", data.getExpressType());
        parmMap.put("phone", data.getPhone());

        parmBean.setParm(parmMap);
        parmBeans.add(parmBean);
        req.setParams(parmBeans);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .auctionOrderExpressInfo(
                        RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Tracked only by the base presenter; this call never touches the
                        // disposable field, so it cannot clear a pending order query's handle.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            int code = ResponseParser.getCode(json);
                            // The reply is parsed before the code is checked, using the response
                            // class the request names.
                            ExpressResultRes resultData = (ExpressResultRes) ResponseParser.fromJson(json, req.getResClass());
                            if (code == 0) {
                                // A success reply without a msg body leaves the view unchanged.
                                if (resultData.getMsg() != null) {
                                    view.updateData(resultData);
                                }
                            } else {
                                ShortToastHelper.show(ResponseParser.getMessage(json));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A failed body read sends null to the view, the same signal onError
                            // sends.
                            view.updateData(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.updateData(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads an order's detail under a loading indicator; on success the view receives the
     * CreditsOrderDetail and the express lookup starts for it, and on failure the view shows an
     * error whose retry reruns this method with the same arguments.
     */
    public void queryCreditsOrder(String orderSn, int prizeType) {
        view.showLoading("");
        CreditsOrderReq req = new CreditsOrderReq();
        List<ParmBean> parmBeans = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parmMap = new HashMap<>();
        parmMap.put("orderSn", orderSn);
        parmMap.put("prizeType", prizeType);
        parmBean.setParm(parmMap);
        parmBeans.add(parmBean);
        req.setParams(parmBeans);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .queryCreditsOrderDetail(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    // This subscription's own handle, so ending it releases only this call and
                    // never one from a newer call.
                    private Disposable own;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Overwrites any earlier handle; the earlier subscription remains in the
                        // base presenter's tracking.
                        disposable = d;
                        own = d;
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            if (ResponseParser.getCode(json) == 0) {
                                CreditsOrderRes res = (CreditsOrderRes) ResponseParser.fromJson(json, req.getResClass());
                                if (res.getMsg() != null) {
                                    view.updateData(res.getMsg());
                                    // Starts only after the detail has reached the view, and does
                                    // nothing if the order has no express number.
                                    loadExpressInfo(res.getMsg());
                                }
                            } else {
                                ShortToastHelper.show(ResponseParser.getMessage(json));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A failed body read takes the same error path as onError.
                            onError(e);
                            return;
                        }
                        // Loading is hidden even when the code is non-zero.
                        view.hideLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The identity check keeps a newer call's handle in the field; for
                        // example, query A starts, confirmReceipt B replaces disposable, then A
                        // fails, and disposable still holds B.
                        removeDisposable(own);
                        if (disposable == own)
                            disposable = null;
                        view.showError("加载失败", new EmptyLayout.OnRetryListener() {
                            @Override
                            public void onRetry() {
                                queryCreditsOrder(orderSn, prizeType);
                            }
                        });
                    }

                    @Override
                    public void onComplete() {
                        removeDisposable(own);
                        if (disposable == own)
                            disposable = null;
                        view.hideLoading();
                    }
                });
    }

    /**
     * Marks an order as received; success sends the fixed text "已确认收货" to the view, and every
     * outcome, including a failed read or a network error, ends by hiding the loading indicator,
     * which can run twice on success (onNext, then onComplete).
     */
    public void confirmReceipt(String orderSn) {
        view.showLoading("");
        // A generic CommonReq suffices because only orderSn is sent and the reply is never parsed
        // into a typed response.
        BaseReq req = new CommonReq();
        List<ParmBean> parmBeans = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parmMap = new HashMap<>();
        parmMap.put("orderSn", orderSn);
        parmBean.setParm(parmMap);
        parmBeans.add(parmBean);
        req.setParams(parmBeans);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .signExpress(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    private Disposable own;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                        own = d;
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            if (ResponseParser.getCode(json) == 0) {
                                view.updateData("已确认收货");
                            } else {
                                ShortToastHelper.show(ResponseParser.getMessage(json));
                            }
                        } catch (IOException e) {
                            // A read failure only logs here; the view gets no update, and loading
                            // is still hidden below.
                            e.printStackTrace();
                        }
                        view.hideLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Unlike the order query, a network error shows neither an error view nor
                        // a toast; only the loading indicator is removed.
                        removeDisposable(own);
                        if (disposable == own)
                            disposable = null;
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        removeDisposable(own);
                        if (disposable == own)
                            disposable = null;
                        view.hideLoading();
                    }
                });
    }
}
