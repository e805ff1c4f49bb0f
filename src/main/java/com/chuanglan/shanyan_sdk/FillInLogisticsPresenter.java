/*
 * Presenter for a logistics screen that sends express requests and reports each outcome to its
 * IFillInLogisticsView. Each public method puts its arguments in a HashMap inside a single
 * ParmBean and sets that one-item list as the request params. It then shows the view's loading and
 * posts the body through the Api endpoint on the io scheduler, handling the result on the main
 * scheduler. Three methods submit an order number, express code and waybill number to different
 * endpoints and answer through onSendGoods. Two query the same express list endpoint: one caches
 * the full list in UserCache before calling onAllExpress, and the other returns search hits
 * through onExpress. Every subscription's Disposable is handed to addDisposable.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import android.text.TextUtils;

import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ExpressReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.ExpressRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.order.logistics.IFillInLogisticsView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class FillInLogisticsPresenter extends BasePresenter<IFillInLogisticsView, DataRepository> {

    public FillInLogisticsPresenter(IFillInLogisticsView view, DataRepository model) {
        super(view, model);
    }

    /**
     * 发货
     */
    public void submitOrderExpress(String orderSn, String expressCode, String waybillNo) {
        // The body is one CommonReq whose params list holds exactly one ParmBean, so waybillNo is
        // sent under the key expressNo, not waybillNo.
        BaseReq baseReq = new CommonReq();

        List<ParmBean> parms = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderSn", orderSn);
        params.put("expressCode", expressCode);
        params.put("expressNo", waybillNo);
        parmBean.setParm(params);
        parms.add(parmBean);

        baseReq.setParams(parms);

        // Loading is hidden in onComplete or onError. If reading the body throws, the view gets
        // onSendGoods(false), and onComplete still hides the loading.
        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).auctionOrderExpress(RequestParams.buildRequestBody(baseReq))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    // Passing the Disposable to the presenter's addDisposable keeps this request
                    // tracked with the presenter's other subscriptions.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            // ResponseBody.string() reads the whole body once and can throw
                            // IOException; the same text is then parsed twice, once for the code
                            // and once for the message.
                            String string = responseBody.string();
                            int code = ResponseParser.getCode(string);

                            // Success depends only on code 0; any other code, for example 1,
                            // reports false, yet the server message below is still shown.
                            view.onSendGoods(code == 0);

                            String msg = ResponseParser.getMsg(string);
                            // A null or empty msg shows no toast.
                            if (!TextUtils.isEmpty(msg)) {
                                ShortToastHelper.show(msg);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.onSendGoods(false);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // In RxJava, onError and onComplete exclude each other, so a network or
                        // HTTP failure must report false and hide the loading here itself.
                        view.onSendGoods(false);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * 发货
     */
    public void submitRefundExpress(String orderSn, String expressCode, String waybillNo) {
        // Builds the same one-ParmBean body as submitOrderExpress, again with waybillNo under
        // expressNo, but posts it to the refund express endpoint.
        BaseReq baseReq = new CommonReq();

        List<ParmBean> parms = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderSn", orderSn);
        params.put("expressCode", expressCode);
        params.put("expressNo", waybillNo);
        parmBean.setParm(params);
        parms.add(parmBean);

        baseReq.setParams(parms);

        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).auctionRefundAddExpress(RequestParams.buildRequestBody(baseReq))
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
                            String string = responseBody.string();
                            int code = ResponseParser.getCode(string);

                            // Code 0 reports true and any other code reports false; this endpoint
                            // shows no server message.
                            view.onSendGoods(code == 0);

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Network or HTTP failure reports false and hides the loading, because
                        // onComplete will not follow.
                        view.onSendGoods(false);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * 物流列表
     */
    public void loadExpressList() {
        // The request object is captured by the observer, which calls expressReq.getResClass() to
        // pick the class the JSON is parsed into.
        final ExpressReq expressReq = new ExpressReq();

        List<ParmBean> parms = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        // Asks for page 1 with num 100 and an empty expressName in one request; nothing here
        // fetches further pages.
        map.put("pgNo", 1);//页码
        map.put("num", 100);//条
        map.put("expressName", "");//物流名称
        parmBean.setParm(map);
        parms.add(parmBean);

        expressReq.setParams(parms);

        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).auctionUserGetExpress(RequestParams.buildRequestBody(expressReq))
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
                            String data = responseBody.string();
                            int code = ResponseParser.getCode(data);
                            // The body is converted to ExpressRes before the code is checked, but
                            // the result is used only when the code is 0.
                            ExpressRes expressRes = (ExpressRes) ResponseParser.fromJson(data, expressReq.getResClass());
                            if (code == 0) {
                                // The list from getMsg goes into the UserCache singleton first and
                                // is then passed to onAllExpress; a non-zero code changes neither.
                                UserCache.getInstance().setAllExpress(expressRes.getMsg());
                                view.onAllExpress(expressRes.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failure only hides the loading; the view gets no list callback.
                        view.hideLoading();
                    }

                });
    }


    //根据物流名称搜索物流接口
    public void searchExpressByName(String expressName) {
        // Same request shape as loadExpressList, but only expressName is sent, without pgNo or
        // num, to the same express endpoint.
        final ExpressReq expressReq = new ExpressReq();

        List<ParmBean> parms = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("expressName", expressName);
        parmBean.setParm(map);
        parms.add(parmBean);

        expressReq.setParams(parms);

        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).auctionUserGetExpress(RequestParams.buildRequestBody(expressReq))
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
                            String data = responseBody.string();
                            int code = ResponseParser.getCode(data);
                            ExpressRes expressRes = (ExpressRes) ResponseParser.fromJson(data, expressReq.getResClass());
                            // Hits come back through onExpress, not onAllExpress, and are not
                            // cached; a non-zero code triggers no callback.
                            if (code == 0) {
                                view.onExpress(expressRes.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // onExpress(null) signals failure, both here when reading the body
                            // throws and in onError.
                            view.onExpress(null);
                        }
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.onExpress(null);
                        view.hideLoading();
                    }

                });
    }
    /**
     * 卖家发货
     */
    public void deliverOrder(String orderSn, String expressCode, String expressNo) {
        // Sends the same three keys as submitOrderExpress, with the caller's expressNo used
        // directly, to the seller deliver endpoint.
        BaseReq baseReq = new CommonReq();

        List<ParmBean> parms = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderSn", orderSn);
        params.put("expressCode", expressCode);
        params.put("expressNo", expressNo);
        parmBean.setParm(params);
        parms.add(parmBean);

        baseReq.setParams(parms);

        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).sellerDeliver(RequestParams.buildRequestBody(baseReq))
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
                            String string = responseBody.string();
                            int code = ResponseParser.getCode(string);

                            // Code 0 means success; unlike submitOrderExpress, no server message
                            // is shown, and a failed body read reports false.
                            view.onSendGoods(code == 0);

                        } catch (IOException e) {
                            e.printStackTrace();
                            view.onSendGoods(false);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Reports false and hides the loading because onComplete is not called
                        // after an error.
                        view.onSendGoods(false);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

}
