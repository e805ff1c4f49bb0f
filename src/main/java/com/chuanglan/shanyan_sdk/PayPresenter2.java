/*
 * Submits payments for the logged-in user. Each method builds a PayReq holding one ParmBean whose
 * map carries the pay type, service type, service id, coupon id and, when a password was typed, a
 * hashed password. It posts the request to startpayv1 on the io scheduler and handles the reply on
 * the main scheduler. view.onPay receives the response message on code 0 (null otherwise) plus the
 * server's message text. Loading is shown before the call and hidden by onComplete or onError. The
 * recharge variant also sends a positive recharge amount and shows a toast with the failure
 * description.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import android.text.TextUtils;

import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.request.PayReq;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.common.bean.respose.PayRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.main.pay.IStartPayView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * 发起支付请求
 */
public class PayPresenter2 extends BasePresenter2<IStartPayView, AccountModel> {

    public PayPresenter2(IStartPayView view, AccountModel mModel) {
        super(view, mModel);
    }

    public void submitPayment(String payType, String productIds, String addId, int couponId, String
            inputStr) {
        PersonalInfo mPersonInfo = UserCache.getInstance().getUserLoginInfo();
        // Without a logged-in user nothing is sent and the view gets no callback or loading state.
        if (mPersonInfo != null) {
            String paypwd = "";
            if (!TextUtils.isEmpty(inputStr)) {
                // The hash covers the constant prefix, the raw input and the user id, in that
                // order. An empty input leaves paypwd as "".
                paypwd = HashUtil.md5("YOUR_PAY_PWD_SALT" + inputStr + mPersonInfo.getId());
            }
            PayReq req = new PayReq();
            List<ParmBean> data = new ArrayList<>();
            ParmBean bean = new ParmBean();
            HashMap<String, Object> parm = new HashMap<String, Object>();
            // The paypwd key is added only when a password was entered, so an empty input sends
            // the request without it.
            if (!TextUtils.isEmpty(paypwd)) {
                parm.put("paypwd", paypwd);
            }
            parm.put("payType", payType);
            parm.put("serviceType", productIds);
            parm.put("serviceId", addId);
            // couponId is always sent, even when it is 0.
            parm.put("couponId", couponId);
            bean.setParm(parm);
            data.add(bean);
            req.setParams(data);
            // Shown before subscribing. It is hidden by onComplete after a reply, or by onError.
            view.showLoading(null);
            ((RetrofitHolder) model.getRepositoryManager()).
                    getApi(Api.class)
                    .startpayv1(RequestParams.buildRequestBody(req))
                    .subscribeOn(Schedulers.io())
                    .observeOn(MainSchedulers.getMainScheduler())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                            // Passes the subscription to the base presenter's disposable tracking.
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(@io.reactivex.rxjava3.annotations.NonNull ResponseBody body) {
                            try {
                                // string() reads the whole body, and an IOException there is
                                // reported as a network error.
                                String json = body.string();
                                int code = ResponseParser.getCode(json);//解析
                                PayRes payRes = (PayRes) ResponseParser.parse(json,
                                        req.getResClass());
                                // On code 0 the first argument is the parsed response's message.
                                // For any other code it is null. The second argument is always the
                                // server's message text.
                                view.onPay(code == 0 ? payRes.getMsg() : null, ResponseParser.getMessage(json));

                            } catch (IOException e) {
                                e.printStackTrace();
                                // The loading indicator is still hidden, because onComplete
                                // follows a successful onNext.
                                view.onPay(null, "网络异常");
                            }
                        }

                        @Override
                        public void onError(@io.reactivex.rxjava3.annotations.NonNull
                                                    Throwable e) {
                            // onComplete is not called after an error, so loading has to be hidden
                            // here too.
                            view.onPay(null, "网络异常");
                            view.hideLoading();
                        }

                        @Override
                        public void onComplete() {
                            view.hideLoading();
                        }
                    });
        }
    }

    public void submitRechargePayment(String payType, String productIds, String addId, int
            couponId, String inputStr, int rechargeAmount) {
        PersonalInfo mPersonInfo = UserCache.getInstance().getUserLoginInfo();
        if (mPersonInfo != null) {
            String paypwd = "";
            if (!TextUtils.isEmpty(inputStr)) {
                // Same hash as submitPayment: the prefix, the raw input and the user id.
                paypwd = HashUtil.md5("YOUR_PAY_PWD_SALT" + inputStr + mPersonInfo.getId());
            }
            PayReq req = new PayReq();
            List<ParmBean> data = new ArrayList<>();
            ParmBean bean = new ParmBean();
            HashMap<String, Object> parm = new HashMap<String, Object>();
            if (!TextUtils.isEmpty(paypwd)) {
                parm.put("paypwd", paypwd);
            }
            // The amount is sent only when it is positive. For example, 0 or -5 leaves
            // rechargeAmount out of the map.
            if (rechargeAmount > 0)
                parm.put("rechargeAmount", rechargeAmount);
            parm.put("payType", payType);
            parm.put("serviceType", productIds);
            parm.put("serviceId", addId);
            parm.put("couponId", couponId);
            bean.setParm(parm);
            data.add(bean);
            req.setParams(data);
            view.showLoading(null);
            ((RetrofitHolder) model.getRepositoryManager()).
                    getApi(Api.class)
                    .startpayv1(RequestParams.buildRequestBody(req))
                    .subscribeOn(Schedulers.io())
                    .observeOn(MainSchedulers.getMainScheduler())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(@io.reactivex.rxjava3.annotations.NonNull ResponseBody body) {
                            try {
                                String json = body.string();
                                int code = ResponseParser.getCode(json);//解析
                                BaseRes baseRes = ResponseParser.parse(json, req.getResClass());
                                // On failure the server's description is shown as a toast, if one
                                // exists, and onPay is still called below with null.
                                if (code != 0 && baseRes != null && baseRes.getDesc() != null) {
                                    ShortToastHelper.show(baseRes.getDesc());
                                }
                                // The cast takes place after the toast check, so a non-zero code
                                // still shows the description first.
                                PayRes payRes = (PayRes) baseRes;
                                // Reports the same way as submitPayment: the response message on
                                // code 0, otherwise null, and then the server message.
                                view.onPay(code == 0 ? payRes.getMsg() : null,
                                        ResponseParser.getMessage(json));
                            } catch (IOException e) {
                                e.printStackTrace();
                                view.onPay(null, "网络异常");
                            }
                        }

                        @Override
                        public void onError(@io.reactivex.rxjava3.annotations.NonNull
                                                    Throwable e) {
                            // Loading is hidden here because no onComplete follows an error.
                            view.onPay(null, "网络异常");
                            view.hideLoading();
                        }

                        @Override
                        public void onComplete() {
                            view.hideLoading();
                        }
                    });
        }
    }
}
