/*
 * Drives a live-service payment screen through three network calls. Each call is subscribed on the
 * io scheduler, observed on the MainSchedulers scheduler, and reports to the ILivePendingPayment
 * view. requestLiveAuthInfo fetches raw authorisation data. requestInitLivePay sends an
 * application id and stores the serviceId it gets back. startPay sends that serviceId with the pay
 * type, coupon and optional password, so it sends null unless requestInitLivePay has succeeded
 * first. Every subscription is handed to addDisposable as soon as it starts.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import android.text.TextUtils;

import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.request.PayReq;
import com.zentarex.yj.common.bean.respose.PayRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.live.ILivePendingPayment;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class LivePendingPaymentPresenter extends  BasePresenter<ILivePendingPayment, DataRepository> {



    public LivePendingPaymentPresenter(ILivePendingPayment view, DataRepository model) {
        super(view, model);
    }


    /**
     * Returns at once when no view is attached, so no request is made and no loading indicator
     * appears.
     */
    public void requestLiveAuthInfo() {
        if(view == null) return;
        view.showLoading(null);
        CommonReq commonReq = new CommonReq();

        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .liveAuthInfo(RequestParams.buildRequestBody(commonReq))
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
                            String response = responseBody.string();
                            // The body is read as a string and passed on unparsed. A read failure
                            // reports null through updateData instead.
                            view.onData(response);
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.updateData(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure the view gets null data and the loading indicator is cleared
                        // here, because onComplete does not follow an error.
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
     * Set only by a successful requestInitLivePay and read by startPay. It stays null until then
     * and keeps the last value across calls.
     */
    public String serviceId;
    public void requestInitLivePay(int applyId) {
        if(view == null) return;
        view.showLoading(null);
        BaseReq baseReq = new CommonReq();
        List<ParmBean> parmBeans = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parm = new HashMap<>();
        // The application id travels as the single entry of a one-element parameter list.
        parm.put("ApplyId",applyId);
        parmBean.setParm(parm);
        parmBeans.add(parmBean);
        baseReq.setParams(parmBeans);

        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .initLivePay(RequestParams.buildRequestBody(baseReq))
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
                            String response = responseBody.string();
                            // A code of 0 means success. The message field then holds a JSON
                            // string whose serviceId is stored and passed to the view. Any other
                            // code, or a response that cannot be read or parsed, gives the view
                            // null.
                            int resCode = ResponseParser.getCode(response);
                            if (resCode == 0) {
                                String parseData = ResponseParser.getMsg(response);
                                JSONTokener jsonTokener = new JSONTokener(parseData);
                                JSONObject jsonObject = new JSONObject(jsonTokener);
                                serviceId = jsonObject.getString("serviceId");
                                view.updateData(serviceId);
                            } else {
                                view.updateData(null);
                            }
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                            view.updateData(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Unlike the other two calls, an error here only clears the loading
                        // indicator; updateData is not called.
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();

                    }
                });
    }

    public final int sourceType = 0;
    public void startPay(String payType,int couponId,String payPwd,int rechargeAmount) {

        // Without a logged-in user nothing happens: no request, no loading indicator and no
        // callback to the view.
        PersonalInfo personalInfo= UserCache.getInstance().getUserLoginInfo();
        if (personalInfo != null) {
            if (!TextUtils.isEmpty(payPwd)) {
                // A non-empty password is replaced by the MD5 of a fixed prefix, the password and
                // the user's id before it is sent. An empty password leaves the paypwd key out.
                payPwd = HashUtil.md5("PAY_PASSWORD_SALT" + payPwd + personalInfo.getId());
            }
            PayReq payReq = new PayReq();
            List<ParmBean> parmBeans = new ArrayList<>();
            ParmBean parmBean = new ParmBean();
            HashMap<String, Object> parm = new HashMap<>();
            if (!TextUtils.isEmpty(payPwd)) {
                parm.put("paypwd", payPwd);
            }
            // The recharge amount is sent only when positive; zero or a negative value leaves the
            // key out.
            if (rechargeAmount > 0) {
                parm.put("rechargeAmount", rechargeAmount);
            }
            parm.put("payType", payType);
            parm.put("serviceType", "live_service_fee");
            parm.put("serviceId", serviceId);
            parm.put("couponId", couponId);
            parmBean.setParm(parm);
            parmBeans.add(parmBean);
            payReq.setParams(parmBeans);
            view.showLoading(null);

            ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                    .startpayv1(RequestParams.buildRequestBody(payReq))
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
                                String response = responseBody.string();
                                int resCode = ResponseParser.getCode(response);
                                // On code 0 the view receives the parsed response's msg, otherwise
                                // null. The server message is passed in both cases.
                                PayRes payRes = (PayRes) ResponseParser.parse(response, payReq.getResClass());
                                view.onPay(resCode == 0 ? payRes.getMsg() : null, ResponseParser.getMessage(response));
                            } catch (IOException e) {
                                e.printStackTrace();
                                view.onPay(null,"网络异常");
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // A transport error reports null data with a fixed network-error text.
                            view.onPay(null,"网络异常");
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
