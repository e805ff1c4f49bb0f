/*
 * Requests one order's detail by order number and forwards the result to an IView on the main
 * thread. The request body wraps a single map holding "orderSn" inside a one-element ParmBean
 * list, and the call runs on the io scheduler. The observer uses the presenter's disposable
 * bookkeeping: it registers the subscription when the stream starts and removes it when the stream
 * errors or completes.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.NewOrderDetailBean;
import com.zentarex.yj.common.bean.request.OrderDetailReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.OrderDetailRes;
import com.zentarex.yj.config.Api;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Fetches one order's detail. The view always gets either the parsed message or null.
 */
public class OrderDetailPresenter extends BasePresenter<IView<NewOrderDetailBean>, DataRepository> {

    /**
     * Holds the disposable of the most recent request so that onError and onComplete can remove it
     * from the presenter's tracked set and then clear it.
     */
    public Disposable subscription;

    public OrderDetailPresenter(IView<NewOrderDetailBean> view, DataRepository model) {
        super(view, model);
    }

    public void requestOrderDetail(String orderSn) {
        // Final so that the anonymous observer can call req.getResClass() to choose the response
        // type when parsing.
        final OrderDetailReq req = new OrderDetailReq();
        List<ParmBean> list = new ArrayList();
        ParmBean bean = new ParmBean();
        HashMap<String, Object> paramsMap = new HashMap();
        paramsMap.put("orderSn", orderSn);
        bean.setParm(paramsMap);
        list.add(bean);
        req.setParams(list);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .auctionTransferOrderDetail(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        subscription = d;
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody value) {
                        try {
                            // string() consumes the body. An IOException is printed and the view
                            // gets null for that response.
                            String responseBody = value.string();
                            int code = ResponseParser.getCode(responseBody);
                            // Parsing runs before the code is checked, so a response with a
                            // non-zero code is still parsed, but its message is then discarded.
                            OrderDetailRes res = (OrderDetailRes) ResponseParser.parse(responseBody, req.getResClass());
                            // Only code 0 delivers the message; a code of 1, for example, sends
                            // null to the view.
                            if (code == 0) {
                                view.updateData(res.getMsg());
                            } else {
                                view.updateData(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.updateData(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Network or stream failures also reach the view as null, the same outcome
                        // as a non-zero code.
                        view.updateData(null);
                        removeDisposable(subscription);
                        subscription = null;
                    }

                    @Override
                    public void onComplete() {
                        removeDisposable(subscription);
                        subscription = null;
                    }
                });
    }
}
