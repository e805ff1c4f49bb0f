/*
 * Sends payment, friend-pay, category, fidelity-switch and address-binding requests to the server
 * and passes each outcome to the order-detail view. Each method builds its request, usually a
 * single ParmBean wrapping a key-value map. It posts the request through the Api taken from the
 * app's repository manager, subscribing on the IO scheduler and observing on the main scheduler so
 * the view callbacks run there. Each response body is read as text, ResponseParser pulls out the
 * code, and code 0 means success. Every subscription is registered with the base presenter through
 * addDisposable, and the last three methods also share the public disposable field.
 */
package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.App;
import io.reactivex.rxjava3.schedulers.Schedulers;
import android.text.TextUtils;

import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.request.AllClassfyReq;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.FriendPayReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.request.PayReq;
import com.zentarex.yj.common.bean.respose.AllClassfyRes;
import com.zentarex.yj.common.bean.respose.FidelityRes;
import com.zentarex.yj.common.bean.respose.FriendPayRes;
import com.zentarex.yj.common.bean.respose.PayRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.order.orderdetail.IUnPaidOrderDetailView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Connects IUnPaidOrderDetailView to AccountModel through BasePresenter2, which supplies the view
 * field and the addDisposable and removeDisposable calls used below.
 */
public class UnPaidOrderDetailPresenter extends BasePresenter2<IUnPaidOrderDetailView, AccountModel> {
    /**
     * Holds the latest subscription from loadAllClassify, switchFidelity or bindOrderAddress. Each
     * of these clears the field when it ends, but only if the field still holds its own handle.
     * For example, switchFidelity stores A, then bindOrderAddress stores B; when A completes the
     * field is not A, so B stays.
     */
    public Disposable disposable;

    public UnPaidOrderDetailPresenter(IUnPaidOrderDetailView view, AccountModel model) {
        super(view, model);
    }

    /**
     * Returns with no request and no view callback when no user is logged in. Otherwise it shows
     * loading, sends the pay request, reports the result through view.onPay, and hides loading in
     * onError or onComplete.
     */
    public void startPay(String payType, String serviceType, String serviceId, int couponId, int sellerCouponId, int fidelityCouponId,
                         String password , boolean bargin) {
        PersonalInfo user = UserCache.getInstance().getUserLoginInfo();
        if (user == null)
            return;
        // Stays empty when no password is given (TextUtils.isEmpty also treats null as empty). An
        // empty value keeps the paypwd key out of the map below.
        String mdPassword = "";
        if (!TextUtils.isEmpty(password)) {
            String phrase = "<PAY_PASSWORD_SALT>";
            // The hash input is the fixed phrase, then the raw password, then the user id. For
            // password 123456 and user id 42, md5 is taken over the phrase followed by 12345642.
            String originPwd = phrase + password + user.getId();
            mdPassword = HashUtil.md5(originPwd);
        }
        PayReq startpayReq = new PayReq();
        List<ParmBean> parmBeanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parm = new HashMap<>();
        if (!TextUtils.isEmpty(mdPassword))
            parm.put("paypwd", mdPassword);
        parm.put("payType", payType);
        parm.put("serviceType", serviceType);
        parm.put("serviceId", serviceId);
        parm.put("couponId", couponId);
        parm.put("sellerCouponId", sellerCouponId);
        parm.put("fidelityCouponId", fidelityCouponId);
        // Sent as an int: bargin true gives 1 and false gives 0.
        parm.put("deductionBidLimit", bargin ? 1:0);
        // The map travels as the only ParmBean in the request's params list.
        parmBean.setParm(parm);
        parmBeanList.add(parmBean);
        startpayReq.setParams(parmBeanList);
        view.showLoading(null);
        ((RetrofitHolder) App.getComponent().getRepositoryManager())
                .getApi(Api.class)
                .startpayv1(RequestParams.buildRequestBody(startpayReq))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registers the subscription with the base presenter so the presenter can
                        // dispose of it.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            // string() reads the whole body at once. The IOException it can throw
                            // is the only exception this catch block handles.
                            String dataStr = responseBody.string();
                            int code = ResponseParser.getCode(dataStr);
                            PayRes payRes = (PayRes) ResponseParser.parse(dataStr, startpayReq.getResClass());
                            // On code 0 the view receives the parsed msg, and on any other code it
                            // receives null. The server's message text is passed in both cases.
                            view.onPay(code == 0 ? payRes.getMsg():null, ResponseParser.getMessage(dataStr));
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.onPay(null, "网络异常");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // RxJava calls onComplete only when no error occurs, so loading has to be
                        // hidden here as well.
                        view.onPay(null, "网络异常");
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Follows the same flow as startPay but calls startFriendv1 and reports through
     * view.onFriendPay. Its request map carries no password hash, pay type or deduction flag.
     */
    public void startFriendPay(String serviceType, String serviceId, int couponId, int sellerCouponId, int fidelityCouponId,
                         String password , boolean friendPay) {
        PersonalInfo user = UserCache.getInstance().getUserLoginInfo();
        if (user == null)
            return;
        if (!TextUtils.isEmpty(password)) {
            String phrase = "<PAY_PASSWORD_SALT>";
            String originPwd = phrase + password + user.getId();
            HashUtil.md5(originPwd);
        }
        FriendPayReq startpayReq = new FriendPayReq();
        List<ParmBean> parmBeanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("serviceType", serviceType);
        parm.put("serviceId", serviceId);
        parm.put("couponId", couponId);
        parm.put("sellerCouponId", sellerCouponId);
        parm.put("fidelityCouponId", fidelityCouponId);
        parmBean.setParm(parm);
        parmBeanList.add(parmBean);
        startpayReq.setParams(parmBeanList);
        view.showLoading(null);
        ((RetrofitHolder) App.getComponent().getRepositoryManager())
                .getApi(Api.class)
                .startFriendv1(RequestParams.buildRequestBody(startpayReq))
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
                            String dataStr = responseBody.string();
                            int code = ResponseParser.getCode(dataStr);
                            FriendPayRes payRes = (FriendPayRes) ResponseParser.parse(dataStr, startpayReq.getResClass());
                            view.onFriendPay(code == 0 ? payRes.getMsg():null, ResponseParser.getMessage(dataStr));
                        } catch(Exception e) {
                            e.printStackTrace();
                            view.onFriendPay(null, "网络异常");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.onFriendPay(null, "网络异常");
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Fetches the full category list and shows no loading indicator. The result goes to
     * setAuctionClassifyData, which receives null on any failure.
     */
    public void loadAllClassify() {
        AllClassfyReq req = new AllClassfyReq();
        ((RetrofitHolder) App.getComponent().getRepositoryManager())
                .getApi(Api.class)
                .getAllClassfy(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    private Disposable own;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Storing the handle in both the shared field and own lets the end
                        // callbacks tell whether a newer call has since replaced the shared field.
                        disposable = d;
                        own = d;
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String dataStr = responseBody.string();
                            int code = ResponseParser.getCode(dataStr);
                            AllClassfyRes allClassfyRes = (AllClassfyRes) ResponseParser.parse(dataStr, req.getResClass());
                            // On success the list goes to the view and is also cached in
                            // UserCache. Any other code sends null to the view and leaves the
                            // cache unchanged.
                            if (code == 0) {
                                view.setAuctionClassifyData(allClassfyRes.getMsg());
                                UserCache.getInstance().setAllClassfy(allClassfyRes.getMsg());
                            } else {
                                view.setAuctionClassifyData(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.setAuctionClassifyData(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.setAuctionClassifyData(null);
                        // onComplete is not called after onError, so the subscription is released
                        // here too.
                        removeDisposable(own);
                        if (disposable == own)
                            disposable = null;
                    }

                    @Override
                    public void onComplete() {
                        removeDisposable(own);
                        if (disposable == own)
                            disposable = null;
                    }
                });
    }

    /**
     * Sends the order number and flag to the fidelity-switch endpoint, reports success as a
     * boolean, and broadcasts the returned data over EventBus. Loading is shown only when a view
     * is attached.
     */
    public void switchFidelity(String orderSn, int flag) {
        BaseReq req = new CommonReq();
        List<ParmBean> parmBeanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("orderSn", orderSn);
        parm.put("flag", flag);
        parmBean.setParm(parm);
        parmBeanList.add(parmBean);
        req.setParams(parmBeanList);
        if (view != null)
            view.showLoading(null);
        ((RetrofitHolder) App.getComponent().getRepositoryManager())
                .getApi(Api.class)
                .auctionOrderFidelitySwitch(RequestParams.buildRequestBody(req))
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
                            String dataStr = responseBody.string();
                            int code = ResponseParser.getCode(dataStr);
                            // Parsed straight into FidelityRes.class, not the request's result
                            // class.
                            FidelityRes fidelityRes = (FidelityRes) ResponseParser.parse(dataStr, FidelityRes.class);
                            // True only when the code is 0 and msg is present. Code 0 with a null
                            // msg gives false.
                            view.setFidelitySwitch(code == 0 && fidelityRes.getMsg() != null);
                            if (fidelityRes != null && fidelityRes.getMsg() != null) {
                                // The returned msg is tagged with this call's orderSn before being
                                // posted as event 144. The post happens whenever msg exists,
                                // whatever the code.
                                fidelityRes.getMsg().orderSn = orderSn;
                                EventBus.getDefault().post(EventMessage2.create(144, fidelityRes.getMsg()));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.setFidelitySwitch(false);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // After an error, setFidelitySwitch is not called. The subscription is
                        // only released and loading hidden.
                        removeDisposable(own);
                        if (disposable == own)
                            disposable = null;
                        if (view != null)
                            view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        removeDisposable(own);
                        if (disposable == own)
                            disposable = null;
                        if (view != null)
                            view.hideLoading();
                    }
                });
    }

    /**
     * Binds an address id to an order and reports the outcome through setOrderAddress. No loading
     * indicator is shown.
     */
    public void bindOrderAddress(String orderSn, int addressId) {
        BaseReq req = new CommonReq();
        List<ParmBean> parmBeanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("orderSn", orderSn);
        parm.put("addressId", addressId);
        parmBean.setParm(parm);
        parmBeanList.add(parmBean);
        req.setParams(parmBeanList);
        ((RetrofitHolder) App.getComponent().getRepositoryManager())
                .getApi(Api.class)
                .auctionOrderBindAddress(RequestParams.buildRequestBody(req))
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
                            String dataStr = responseBody.string();
                            int code = ResponseParser.getCode(dataStr);
                            // Only code 0 counts as bound, and the body is not parsed further.
                            if (code == 0) {
                                view.setOrderAddress(true);
                            } else {
                                view.setOrderAddress(false);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.setOrderAddress(false);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Transport failures also report false, matching the read-failure path
                        // above.
                        view.setOrderAddress(false);
                        removeDisposable(own);
                        if (disposable == own)
                            disposable = null;
                    }

                    @Override
                    public void onComplete() {
                        removeDisposable(own);
                        if (disposable == own)
                            disposable = null;
                    }
                });
    }
}
