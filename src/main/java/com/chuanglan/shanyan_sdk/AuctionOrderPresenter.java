/*
 * Requests the status of one auction order and hands the outcome to the view. The order number
 * becomes the single parameter map of a CommonReq. That request is posted through the Api obtained
 * from the repository manager on the io scheduler, and the reply is handled on the scheduler from
 * MainSchedulers. The success, error-code, read-failure and stream-error paths each hide the
 * loading indicator and then call view.updateData. It receives a parsed OrderStatusRes only when
 * the result code is 0, and null otherwise.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.common.bean.respose.OrderStatusRes;
import com.zentarex.yj.config.Api;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class AuctionOrderPresenter extends BasePresenter<IView, DataRepository> {

    public AuctionOrderPresenter(IView iView, DataRepository dataRepository) {
        super(iView, dataRepository);
    }

    /**
     * Builds a request of the shape params = [{parm: {orderSn: orderSn}}]; a null orderSn goes
     * into the map as is.
     */
    public void queryAuctionOrderStatus(String orderSn) {
        BaseReq baseReq = new CommonReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean parmBean = new ParmBean();

        HashMap<String, Object> parm = new HashMap<>();
        parm.put("orderSn", orderSn);
        parmBean.setParm(parm);
        params.add(parmBean);
        baseReq.setParams(params);

        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .auctionOrderStatus(RequestParams.buildRequestBody(baseReq))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            // The body is read into a string once because an OkHttp body can be
                            // consumed only once; the code, message and payload are all parsed
                            // from that string.
                            String resp = responseBody.string();
                            int code = ResponseParser.getCode(resp);
                            if (code == 0) {
                                view.hideLoading();
                                // Casting through the raw Class lets OrderStatusRes.class pass
                                // where parse expects Class<BaseRes>, and the result is cast back
                                // to OrderStatusRes.
                                OrderStatusRes orderStatusRes = (OrderStatusRes) ResponseParser.parse(resp,
                                        (Class<BaseRes>) (Class) OrderStatusRes.class);
                                view.updateData(orderStatusRes);
                            } else {
                                view.hideLoading();
                                ShortToastHelper.show(ResponseParser.getMessage(resp));
                                // Null tells the view the query failed, after the server's message
                                // has been shown as a toast.
                                view.updateData(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.hideLoading();
                            view.updateData(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.hideLoading();
                        view.updateData(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


}
