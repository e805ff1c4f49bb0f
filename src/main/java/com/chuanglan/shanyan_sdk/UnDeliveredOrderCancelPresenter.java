/*
 * Builds the cancel request for one order, sends it on the io scheduler and reports back on the
 * scheduler MainSchedulers provides. The view first gets showLoading, then cancelOrder with a
 * success flag and message through onNext or onError. Loading is hidden in onComplete or onError.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.CommentReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.order.orderdetail.IUnDeliveredOrderDetailView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Cancels an order that is not shipped yet (the buyer's cancel request, with its reason) and
 * reports the outcome and the server's message to the view.
 */
public class UnDeliveredOrderCancelPresenter extends BasePresenter<IUnDeliveredOrderDetailView, DataRepository> {
    public UnDeliveredOrderCancelPresenter(IUnDeliveredOrderDetailView view, DataRepository repository) {
        super(view, repository);
    }

    public void requestCancel(String orderSn, String reason) {
        // The body nests the order number and reason in a map held by the single ParmBean in the
        // request's params list.
        CommentReq req = new CommentReq();
        List<ParmBean> parmBeanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parmObject = new HashMap<>();
        parmObject.put("orderSn", orderSn);
        parmObject.put("reason", reason);
        parmBean.setParm(parmObject);
        parmBeanList.add(parmBean);
        req.setParams(parmBeanList);
        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).applyCancel(RequestParams.buildRequestBody(req)).subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The subscription is handed to the presenter through addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String responseData = responseBody.string();
                            // Success means the code parsed from the body is 0; the message is
                            // taken from the same body in either case.
                            view.cancelOrder(ResponseParser.getCode(responseData) == 0, ResponseParser.getMessage(responseData));
                        } catch (IOException e) {
                            // A body that cannot be read counts as a failure and reports the
                            // exception's message.
                            view.cancelOrder(false, e.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.cancelOrder(false, e.getMessage());
                        // RxJava does not call onComplete after onError, so loading must be hidden
                        // here as well.
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }
}
