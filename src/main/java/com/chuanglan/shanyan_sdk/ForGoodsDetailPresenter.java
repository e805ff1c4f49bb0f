/*
 * Each buyer action builds a parameter map keyed by orderSn and wraps it in a one-entry CommonReq
 * through request(). RequestParams turns that into a body, which goes to the Api that api()
 * fetches from the repository manager. send() then shows loading and runs the call on the io
 * scheduler. It reads the response on the MainSchedulers scheduler and hands a success flag and
 * the message to the view method passed in.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.order.orderdetail.IForGoodsDetailView;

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
 * The buyer's actions on an order awaiting receipt: cancelOrder, confirmReceipt, signForParcel,
 * applyForReturn, accept the platform's appraisal and buy (acceptAppraisal) or reject it and
 * send the item back (rejectAppraisal). Each reports success and the server's message to its view callback.
 */
public class ForGoodsDetailPresenter extends BasePresenter<IForGoodsDetailView, DataRepository> {

    /**
     * Shape shared by the view callbacks passed as method references, such as view::cancelOrder,
     * so send() can report to any of them.
     */
    interface Outcome {
        void report(boolean success, String message);
    }

    public ForGoodsDetailPresenter(IForGoodsDetailView view, DataRepository model) {
        super(view, model);
    }

    /**
     * Every request carries the map as the parm of a single ParmBean, which is the only entry of
     * params.
     */
    private static BaseReq request(HashMap<String, Object> map) {
        BaseReq req = new CommonReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean bean = new ParmBean();
        bean.setParm(map);
        list.add(bean);
        req.setParams(list);
        return req;
    }

    /**
     * A fresh map on each call, so cancelOrder and applyForReturn can add their own keys without
     * affecting other requests.
     */
    private static HashMap<String, Object> order(String orderSn) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderSn", orderSn);
        return map;
    }

    /**
     * The cast needs the repository manager to be a RetrofitHolder; any other type fails with
     * ClassCastException on the first action.
     */
    private Api api() {
        return ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class);
    }

    /** 取消订单 */
    public void cancelOrder(String orderSn, String reason) {
        HashMap<String, Object> map = order(orderSn);
        map.put("reason", reason);
        send(api().applyCancel(RequestParams.buildRequestBody(request(map))), view::cancelOrder);
    }

    /** 确认收货 */
    public void confirmReceipt(String orderSn) {
        send(api().auctionOrderConfirm(RequestParams.buildRequestBody(request(order(orderSn)))), view::confirmGoods);
    }

    /** 确认签收 */
    public void signForParcel(String orderSn) {
        send(api().auctionOrderSignExpress(RequestParams.buildRequestBody(request(order(orderSn)))), view::onConfirm);
    }

    /** 申请退货；reasonVideo 为空时不提交 */
    public void applyForReturn(String orderSn, String reason, String reasonVideo, String reasonSelected,
                  List<PicBean> imgList, int refundTaskId) {
        HashMap<String, Object> map = order(orderSn);
        map.put("reasonSelected", reasonSelected);
        map.put("reason", reason);
        if (reasonVideo != null && !reasonVideo.isEmpty()) {
            map.put("reasonVedio", reasonVideo);
        }
        map.put("imgList", imgList);
        map.put("refundTaskId", refundTaskId);
        send(api().auctionRefundAdd(RequestParams.buildRequestBody(request(map))), view::toApplyForRefund);
    }

    /** 鉴定相符，确认购买 */
    public void acceptAppraisal(String orderSn) {
        send(api().auctionOrderFidelityAccept(RequestParams.buildRequestBody(request(order(orderSn)))), view::fidelityAccept);
    }

    /** 申请退回 */
    public void rejectAppraisal(String orderSn) {
        send(api().auctionOrderFidelityReject(RequestParams.buildRequestBody(request(order(orderSn)))), view::returnRequestGoods);
    }

    /**
     * Loading is hidden once per call: by onComplete after a response, or by onError when the call
     * fails.
     */
    private void send(Observable<ResponseBody> call, Outcome outcome) {
        view.showLoading(null);
        call.subscribeOn(Schedulers.io()).observeOn(MainSchedulers.getMainScheduler()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(@NonNull ResponseBody responseBody) {
                try {
                    // A code of 0 is success and any other code is failure; the parsed message is
                    // passed in both cases, so the view can show it either way.
                    String json = responseBody.string();
                    outcome.report(ResponseParser.getCode(json) == 0, ResponseParser.getMessage(json));
                } catch (IOException e) {
                    // A body that cannot be read counts as a network failure; onComplete still
                    // follows and hides loading.
                    outcome.report(false, "网络异常");
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // The failure is reported before loading is hidden, so the view gets the result
                // while the indicator is still up.
                outcome.report(false, "网络异常");
                view.hideLoading();
            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }
        });
    }
}
