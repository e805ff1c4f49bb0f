/*
 * Identity-verification presenter that sends three requests to the Api service: a real-name status
 * check, an SMS code request and the real-name submission. Each method wraps its fields in a
 * single ParmBean map inside a request object and builds the body through RequestParams. It
 * subscribes on the io scheduler, observes on the main scheduler and hands the subscription to
 * addDisposable. Each response is read as a raw string, its code is parsed with ResponseParser,
 * and the outcome goes to the IPersonaVerifiedView.
 */
package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.App;
import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.request.RealNameStatusReq;
import com.zentarex.yj.common.bean.request.SmsCodeReq;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.widget.authentication.view.IPersonaVerifiedView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class PersonaVerifiedPresenter extends BasePresenter<IPersonaVerifiedView, DataRepository> {
    public PersonaVerifiedPresenter(IPersonaVerifiedView view, DataRepository model) {
        super(view, model);
    }


    /**
     * Reports through onRealNameStatus(verified, message, status). The null-msg, unknown-code,
     * read-error and onError paths all report false with the fixed network-error message and -1.
     */
    public void checkRealNameStatus(String idNumber) {
        BaseReq baseReq = new CommonReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean bean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("idNumber", idNumber);
        bean.setParm(map);
        list.add(bean);
        baseReq.setParams(list);
        ((RetrofitHolder) App.getComponent().getRepositoryManager()).getApi(Api.class).realStatus(RequestParams.buildRequestBody(baseReq))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Passes the subscription to the presenter's addDisposable so it is
                        // tracked with the presenter's other subscriptions.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            // The body is read into a string once and reused. The code, the typed
                            // response and the message are all parsed from this same data, because
                            // an OkHttp response body can be consumed only once.
                            String data = responseBody.string();
                            int code = ResponseParser.parseCode(data);
                            RealNameStatusReq realNameStatusReq = (RealNameStatusReq) ResponseParser.parse(data, (Class<BaseRes>) (Class) RealNameStatusReq.class);
                            if (code == 0) {
                                // A success code with no msg payload is reported the same way as a
                                // network failure.
                                if (realNameStatusReq.getMsg() == null) {
                                    view.onRealNameStatus(false, "网络异常", -1);


                                } else {
                                    // Status 11 counts as verified. Status 11 reports true with
                                    // the server comment, and any other status reports false with
                                    // the comment and that status.
                                    view.onRealNameStatus(realNameStatusReq.getMsg().getStatus() == 11,
                                            realNameStatusReq.getMsg().getComment(), realNameStatusReq.getMsg().getStatus());
                                }

                            } else if (code == 2040 || code == 2039) {
                                // Codes 2040 and 2039 are reported as verified with status 11,
                                // using the server message in place of the status payload.
                                view.onRealNameStatus(true, ResponseParser.parseMessage(data), 11);
                            } else {
                                view.onRealNameStatus(false, "网络异常", -1);
                            }

                        } catch (IOException e) {
                            // If reading the body fails, this is logged and reported like a
                            // transport error.
                            e.printStackTrace();
                            view.onRealNameStatus(false, "网络异常", -1);
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Transport errors give the same result as an unknown code.
                        view.onRealNameStatus(false, "网络异常", -1);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    //发送验证码
    public void sendSmsCode(String phone, String smsType) {
        // Uses SmsCodeReq instead of CommonReq, and the map carries phone and smsType.
        BaseReq baseReq = new SmsCodeReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean bean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("smsType", smsType);
        bean.setParm(map);
        list.add(bean);
        baseReq.setParams(list);
        ((RetrofitHolder) App.getComponent().getRepositoryManager()).getApi(Api.class).smsCode(RequestParams.buildRequestBody(baseReq))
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
                            int code = ResponseParser.parseCode(data);
                            // Only code 0 counts as success. The server message is passed on in
                            // both cases, so a rejected request shows the server's reason.
                            view.onSendSms(code == 0, ResponseParser.parseMessage(data));
                        } catch (IOException e) {
                            // If reading the body fails, onSendSms reports false with the fixed
                            // message.
                            e.printStackTrace();
                            view.onSendSms(false, "网络异常");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.onSendSms(false, "网络异常");

                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    //提交信息

    /**
     * @param realName   真实姓名
     * @param phone      手机号
     * @param code       短信验证码
     * @param idNumber   身份证号
     */
    public void submitRealName(String realName, String phone, String code, String idNumber, String picPath1, String picPath2, String picPath3) {
        // Sends the name, phone, SMS code, ID number and three picture paths in one parameter map.
        // Code 0 shows the under-review tip, 2039 goes to authenticationTip with the server
        // message, and any other code shows the server message in a short toast.
        BaseReq baseReq = new CommonReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean bean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("realName", realName);
        map.put("phone", phone);
        map.put("code", code);
        map.put("idNumber", idNumber);
        map.put("picPath1", picPath1);
        map.put("picPath2", picPath2);
        map.put("picPath3", picPath3);
        bean.setParm(map);
        list.add(bean);
        baseReq.setParams(list);
        ((RetrofitHolder) App.getComponent().getRepositoryManager()).getApi(Api.class).userRealName(RequestParams.buildRequestBody(baseReq))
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
                            int code = ResponseParser.parseCode(data);
                            if (code == 0) {
                                view.successTip("提交成功，信息审核中...");
                            }else if (code == 2039){
                                view.authenticationTip(ResponseParser.parseMessage(data));
                            }else{
                                ShortToastHelper.show(ResponseParser.parseMessage(data));
                            }
                        } catch (IOException e) {
                            // A failed body read is only logged: no tip or toast appears, and
                            // hiding the loading state is left to onComplete.
                            e.printStackTrace();

                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // In RxJava an error ends the stream without onComplete, so hideLoading
                        // must be called here as well. On the normal path, loading is hidden only
                        // in onComplete.
                        ShortToastHelper.show("网络异常");
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });

    }

}
