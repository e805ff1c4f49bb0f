/*
 * Sends three requests about a youpin application and reports each result to an ITransactionView.
 * Each request builds a parameter map and wraps it with request. It then passes the api call to
 * call, which runs it on the io scheduler, reads the body as text on the main scheduler and hands
 * that text, or null on failure, to a callback. The callbacks check the reply code and parse the
 * text, turning any failure into a null or false result for the view. The detail and back-confirm
 * requests show loading and let call hide it.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ExpressResultReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.ApplyYoupinDetailRes;
import com.zentarex.yj.common.bean.respose.ExpressResultRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab2.mvp.applyauctionv3.v3progresss.ITransactionView;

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
 * A youpin application in its trade stage: its detail (updateData), the tracking of the parcel
 * sent back to the seller (onExpressData) and the seller's confirmation of the return
 * (onBackComplete).
 */
public class ApplyTransactionPresenter extends BasePresenter<ITransactionView, DataRepository> {

    public ApplyTransactionPresenter(ITransactionView view, DataRepository model) {
        super(view, model);
    }

    /**
     * Wraps the map in a one-item ParmBean list and returns the same req with its type kept; for
     * example, a map with taskId 5 and applyId 9 becomes a params list holding one ParmBean with
     * that map.
     */
    private static <R extends BaseReq> R request(R req, HashMap<String, Object> parm) {
        List<ParmBean> parms = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        parmBean.setParm(parm);
        parms.add(parmBean);
        req.setParams(parms);
        return req;
    }

    private Api api() {
        // The repository manager must be a RetrofitHolder, or this cast fails.
        return ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class);
    }

    /** Reads the body as text and hands it on, or null when the request failed. */
    private void call(Observable<ResponseBody> call, boolean hideLoading, final BodyCallback callback) {
        // The request runs on the io scheduler, and results arrive on the main scheduler, where
        // the view can be touched.
        call.subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registered with the presenter, so the subscription can be disposed along
                        // with it.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        String text = null;
                        try {
                            // string() reads the whole body; an IOException leaves text null,
                            // which the callbacks treat like a failed request.
                            text = body.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // On success the callback runs here, before onComplete hides loading.
                        callback.onBody(text);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed request still reaches the callback with null, so the view
                        // always gets a result.
                        callback.onBody(null);
                        // The flag must match whether the caller showed loading.
                        if (hideLoading) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (hideLoading) {
                            view.hideLoading();
                        }
                    }
                });
    }

    /**
     * Receives the body text, or null when the request failed or the body could not be read.
     */
    interface BodyCallback {
        void onBody(String json);
    }

    public void requestYoupinApplyDetail(int taskId, int applyId) {
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("taskId", taskId);
        parm.put("applyId", applyId);
        BaseReq req = request(new CommonReq(), parm);
        // Shown before the call; call hides it on completion or error because hideLoading is true.
        view.showLoading(null);
        call(api().youpinApplyDetail(RequestParams.buildRequestBody(req)), true, json -> {
            if (json == null) {
                view.updateData(null);
                return;
            }
            ApplyYoupinDetailRes res = ResponseParser.parse(json, ApplyYoupinDetailRes.class);
            // null is passed when the code is not 0 or the text does not parse.
            view.updateData(ResponseParser.getCode(json) == 0 && res != null ? res.getMsg() : null);
        });
    }

    public void requestExpressInfo(String expressNo, String expressName, String phone) {
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("expressNo", expressNo);
        parm.put("expressName", expressName);
        parm.put("phone", phone);
        ExpressResultReq req = request(new ExpressResultReq(), parm);
        // No loading is shown for parcel tracking, so hideLoading is false.
        call(api().auctionOrderExpressInfo(RequestParams.buildRequestBody(req)), false, json -> {
            if (json == null) {
                view.onExpressData(null);
                return;
            }
            ExpressResultRes res = ResponseParser.parse(json, ExpressResultRes.class);
            // A missing msg also gives null.
            view.onExpressData(ResponseParser.getCode(json) == 0 && res != null && res.getMsg() != null
                    ? res.getMsg().getResult() : null);
        });
    }

    public void requestBackConfirm(int applyId) {
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("applyId", applyId);
        BaseReq req = request(new CommonReq(), parm);
        view.showLoading(null);
        call(api().youpinApplyBackConfirm(RequestParams.buildRequestBody(req)), true, json -> {
            if (json == null) {
                // A null body reports failure with a fixed network-error text.
                view.onBackComplete(false, "网络异常");
                return;
            }
            // Success means code 0; the server's message is passed on in both cases.
            view.onBackComplete(ResponseParser.getCode(json) == 0, ResponseParser.getMessage(json));
        });
    }
}
