/*
 * Drives the after-sales detail screen by sending order actions to the server and pushing the
 * outcome to an IAfterSalesDetailView. Each public method puts the order number in a one-entry
 * parameter list. bindRefundAddress also adds an address id. The method then shows loading and
 * posts the serialized request through the Api taken from the repository manager, on the IO
 * scheduler. Responses are observed on the main scheduler and read as text once. ResponseParser
 * reads a code from that text, and code 0 counts as success. Loading is hidden when the stream
 * terminates, through either onComplete or onError.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.ApplyForReturnInfoReq;
import com.zentarex.yj.common.bean.request.CommentReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.ApplyForReturnInfoRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.order.returngoods.IAfterSalesDetailView;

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
 * view and model come from BasePresenter. Every request method casts model.getRepositoryManager()
 * to RetrofitHolder, so any other manager type would throw ClassCastException on the first
 * request.
 */
public class AfterSalesDetailPresenter extends BasePresenter<IAfterSalesDetailView, DataRepository> {
    public AfterSalesDetailPresenter(IAfterSalesDetailView view, DataRepository repository) {
        super(view, repository);
    }

    /**
     * Fetches return-application info for one order. On code 0 the parsed response's msg goes to
     * updateData. A failure to read the body sends null instead. Nonzero codes reach the view only
     * as the hidden loading indicator.
     */
    public void requestApplyInfo(String orderNo) {
        ApplyForReturnInfoReq req = new ApplyForReturnInfoReq();
        // Request shape shared by every method here: a list holding exactly one ParmBean, whose
        // parm map carries the fields. Here the map holds only orderSn.
        List<ParmBean> parmBeanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parmObject = new HashMap<>();
        parmObject.put("orderSn", orderNo);
        parmBean.setParm(parmObject);
        parmBeanList.add(parmBean);
        req.setParams(parmBeanList);
        // Loading is shown before subscribing, so it is already up when any callback runs. One of
        // the two terminal callbacks below then hides it.
        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).applicationInfo(RequestParams.buildRequestBody(req)).subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Hands the subscription to the base presenter's addDisposable. Once the
                        // subscription is disposed, RxJava delivers no further callbacks, so
                        // neither hideLoading path runs after that.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            // OkHttp's ResponseBody.string() consumes the body, so it is read a
                            // single time. The same text then feeds both the code lookup and the
                            // parse.
                            String responseData = responseBody.string();
                            int code = ResponseParser.getCode(responseData);
                            // The response is parsed before the code check, with req.getResClass()
                            // choosing the target type. The parsed object is used only when the
                            // code is 0.
                            ApplyForReturnInfoRes response = ResponseParser.parse(responseData, req.getResClass());
                            if (code == 0) {
                                view.updateData(response.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // An IOException while reading the body reports null to the view, the
                            // same value onError sends.
                            view.updateData(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Upstream failures such as network errors end here. The view gets null
                        // data, and loading is hidden here because onComplete never follows
                        // onError.
                        view.updateData(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Runs after the single onNext for a Retrofit call. Loading is therefore
                        // hidden whether the code was 0 or not.
                        view.hideLoading();
                    }
                });

    }

    /**
     * Cancels acceptance for the order. On code 0 the view receives the string
     * auctionRefundCancel. Nonzero codes and read failures only end with the loading indicator
     * hidden.
     */
    public void cancelAcceptance(String orderSn) {
        // CommentReq is the request type here and in the next three methods. completeAuctionRefund
        // uses CommonReq, and requestApplyInfo uses ApplyForReturnInfoReq.
        CommentReq req = new CommentReq();
        List<ParmBean> parmBeanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parmObject = new HashMap<>();
        parmObject.put("orderSn", orderSn);
        parmBean.setParm(parmObject);
        parmBeanList.add(parmBean);
        req.setParams(parmBeanList);
        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).acceptCancel(RequestParams.buildRequestBody(req)).subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String responseData = responseBody.string();
                            int code = ResponseParser.getCode(responseData);
                            if (code == 0) {
                                view.updateData("auctionRefundCancel");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.updateData(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });

    }

    /**
     * Binds a return address to the order, and reports every response code to the view. Code 0
     * sends success. Code 7080 goes to setResut with the code and the server message. Any other
     * code passes the server message to updateData; for example, code 500 with message "x" yields
     * updateData("x").
     */
    public void bindRefundAddress(String orderSn, String addressId) {
        CommentReq req = new CommentReq();
        List<ParmBean> parmBeanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parmObject = new HashMap<>();
        parmObject.put("orderSn", orderSn);
        // The second field sits in the same parm map as orderSn, so both travel in the one
        // ParmBean.
        parmObject.put("addressId", addressId);
        parmBean.setParm(parmObject);
        parmBeanList.add(parmBean);
        req.setParams(parmBeanList);
        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).auctionRefundBindAddress(RequestParams.buildRequestBody(req)).subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String responseData = responseBody.string();
                            int code = ResponseParser.getCode(responseData);
                            if (code == 0) {
                                view.updateData("success");
                            } else if (code == 7080) {
                                // Only 7080 reaches setResut, which hands the view the numeric
                                // code along with the text. Other failures arrive through
                                // updateData as text alone.
                                view.setResut(code, ResponseParser.getMessage(responseData));
                            } else {
                                String message = ResponseParser.getMessage(responseData);
                                view.updateData(message);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.updateData(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });

    }

    /**
     * Cancels the auction refund. On code 0 it first shows the server's message as a short toast,
     * then sends auctionRefundCancel to the view.
     */
    public void cancelAuctionRefund(String orderSn) {
        CommentReq req = new CommentReq();
        List<ParmBean> parmBeanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parmObject = new HashMap<>();
        parmObject.put("orderSn", orderSn);
        parmBean.setParm(parmObject);
        parmBeanList.add(parmBean);
        req.setParams(parmBeanList);
        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).auctionRefundCancel(RequestParams.buildRequestBody(req)).subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String responseData = responseBody.string();
                            int code = ResponseParser.getCode(responseData);
                            if (code == 0) {
                                ShortToastHelper.show(ResponseParser.getMessage(responseData));
                                view.updateData("auctionRefundCancel");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.updateData(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });

    }


    /**
     * Revokes a cancellation. The flow matches cancelAcceptance, differing only in calling the
     * revokeCancel endpoint, and code 0 again sends auctionRefundCancel.
     */
    public void revokeCancellation(String orderSn) {
        CommentReq req = new CommentReq();
        List<ParmBean> parmBeanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parmObject = new HashMap<>();
        parmObject.put("orderSn", orderSn);
        parmBean.setParm(parmObject);
        parmBeanList.add(parmBean);
        req.setParams(parmBeanList);
        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).revokeCancel(RequestParams.buildRequestBody(req)).subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String responseData = responseBody.string();
                            int code = ResponseParser.getCode(responseData);
                            if (code == 0) {
                                view.updateData("auctionRefundCancel");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.updateData(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });

    }

    /**
     * Completes the refund through auctionRefundComplete, wrapping orderSn in a CommonReq. Code 0
     * sends the same auctionRefundCancel string as the cancel and revoke actions.
     */
    public void completeAuctionRefund(String orderSn) {
        CommonReq req = new CommonReq();
        List<ParmBean> parmBeanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parmObject = new HashMap<>();
        parmObject.put("orderSn", orderSn);
        parmBean.setParm(parmObject);
        parmBeanList.add(parmBean);
        req.setParams(parmBeanList);
        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).auctionRefundComplete(RequestParams.buildRequestBody(req)).subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String responseData = responseBody.string();
                            int code = ResponseParser.getCode(responseData);
                            if (code == 0) {
                                view.updateData("auctionRefundCancel");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });

    }


}
