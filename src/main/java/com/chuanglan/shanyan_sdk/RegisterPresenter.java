/*
 * Sends SMS-code, password-reset, registration and user-info requests for a register view and
 * reports the results back to it. Each method puts its arguments into one ParmBean map inside a
 * request object. It then posts the request through the Api from the repository manager, on the IO
 * scheduler, and handles the reply on the main scheduler. A server code of 0 counts as success.
 * The first three methods register their subscriptions through addDisposable, while queryUserInfo
 * keeps its own in the disposable field. A successful registration caches the login info, which
 * queryUserInfo later updates with the user's ranks.
 */
package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.App;
import io.reactivex.rxjava3.schedulers.Schedulers;
import cn.jpush.android.api.JPushInterface;

import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.request.RegisterReq;
import com.zentarex.yj.common.bean.request.ResetPwdReq;
import com.zentarex.yj.common.bean.request.SmsCodeReq;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.common.bean.respose.LoginRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.main.login.IRegisterView;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * 注册presenter
 *
 */

public class RegisterPresenter extends BasePresenter<IRegisterView, AccountModel> {

    public RegisterPresenter(IRegisterView view, AccountModel model) {
        super(view, model);
    }

    /**
     * The view receives true only when the parsed code is 0, along with the server's message. This
     * request does not show or hide a loading indicator.
     */
    public void sendSmsCode(final String phone, String smsType) {

        final BaseReq request = new SmsCodeReq();

        List<ParmBean> list = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parmMap = new HashMap<>();
        parmMap.put("phone", phone);
        parmMap.put("smsType", smsType);
        parmBean.setParm(parmMap);
        list.add(parmBean);
        // The server expects the parameters as a list holding one ParmBean.
        request.setParams(list);

        ((RetrofitHolder) App.getComponent().getRepositoryManager())
                .getApi(Api.class)
                .smsCode(RequestParams.buildRequestBody(request))//数据转换
                .subscribeOn(Schedulers.io())//请求
                .observeOn(MainSchedulers.getMainScheduler())//响应
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull ResponseBody responseBody) {
                        try {
                            // string() reads the whole body. An IOException while reading is
                            // reported the same way as a transport error in onError.
                            String json = responseBody.string();
                            int retCode = ResponseParser.getCode(json);
                            view.onSendSms(retCode == 0, ResponseParser.getMessage(json));

                        } catch (IOException e) {
                            e.printStackTrace();
                            view.onSendSms(false, "网络异常");
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable throwable) {
                        view.onSendSms(false, "网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull io.reactivex.rxjava3.disposables.Disposable d) {
                        // The subscription goes to the base presenter through addDisposable.
                        addDisposable(d);
                    }
                });
    }

    /**
     * Resets a password using the SMS code; the outcome goes to view.onResetPwd.
     */
    public void resetPassword(final String phone, String password, String smsCode) {
        final BaseReq request = new ResetPwdReq();

        List<ParmBean> list = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parmMap = new HashMap<>();
        parmMap.put("phone", phone);
        // The password is sent as the MD5 of phone + password + a fixed salt, so the stored value
        // depends on both the phone and the password. register2 uses the same formula, and the two
        // must stay identical for passwords to keep matching.
        parmMap.put("pwd", HashUtil.md5(phone + password + "YOUR_PASSWORD_SALT"));
        parmMap.put("code", smsCode);
        parmBean.setParm(parmMap);
        list.add(parmBean);
        request.setParams(list);

        // Loading is hidden in onComplete after a normal reply, including one whose body failed to
        // read, or in onError, since only one of these two runs.
        view.showLoading(null);
        ((RetrofitHolder) App.getComponent().getRepositoryManager()).getApi(Api.class)
                .resetpwd(RequestParams.buildRequestBody(request))//数据转换
                .subscribeOn(Schedulers.io())//请求
                .observeOn(MainSchedulers.getMainScheduler())//响应
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();

                            int retCode = ResponseParser.getCode(json);
                            view.onResetPwd(retCode == 0, ResponseParser.getMessage(json));
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.onResetPwd(false, "网络异常");
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable throwable) {
                        view.onResetPwd(false, "网络异常");
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();

                    }

                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull io.reactivex.rxjava3.disposables.Disposable d) {
                        addDisposable(d);
                    }
                });
    }


    /**
     * Registers an account. On success it logs the user in locally and notifies the view;
     * otherwise it clears the cached login and reports the message.
     */
    public void register2(final String phone, String password, String smsCode) {
        final RegisterReq request = new RegisterReq();

        List<ParmBean> list = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parmMap = new HashMap<>();
        parmMap.put("phone", phone);
        parmMap.put("pwd", HashUtil.md5(phone + password + "YOUR_PASSWORD_SALT"));
        parmMap.put("code", smsCode);

        parmBean.setParm(parmMap);
        list.add(parmBean);
        request.setParams(list);

        view.showLoading(null);
        ((RetrofitHolder) App.getComponent().getRepositoryManager()).getApi(Api.class)
                .register(RequestParams.buildRequestBody(request))//数据转换
                .subscribeOn(Schedulers.io())//请求
                .observeOn(MainSchedulers.getMainScheduler())//响应
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull ResponseBody responseBody) {

                        try {
                            final String json = responseBody.string();
                            int retCode = ResponseParser.getCode(json);
                            if (retCode == 0) {
                                // The response is parsed with the result class that RegisterReq
                                // declares, and then cast to LoginRes.
                                LoginRes loginResponse = (LoginRes) ResponseParser.parse(json, request.getResClass());

                                final PersonalInfo userInfo = loginResponse.getMsg();

                                // The user must be cached before queryUserInfo runs, because its
                                // reply updates the cached PersonalInfo and does nothing if the
                                // cache is empty.
                                UserCache.getInstance().setUserLoginInfo(userInfo);

                                queryUserInfo(userInfo.getId());

                                // The JPush alias is the user id converted by UrlConfig.intToText,
                                // sent with sequence 0.
                                JPushInterface.setAlias(BaseApplication.getInstance().getApplicationContext(), 0, UrlConfig.intToText(userInfo.getId()));

                                view.onRegisterSuccess();

                            } else {
                                // If the server code is not 0, any stale cached login is removed.
                                UserCache.getInstance().setUserLoginInfo(null);
                                view.onRegisterFail(ResponseParser.getMessage(json));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.onRegisterFail("网络异常");
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable throwable) {
                        view.onRegisterFail("网络异常");
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();

                    }

                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull io.reactivex.rxjava3.disposables.Disposable d) {
                        addDisposable(d);

                    }
                });
    }

    /**
     * Holds the subscription of the latest queryUserInfo call. It is set in onSubscribe and
     * cleared to null when that call ends.
     */
    public Disposable disposable;

    /**
     * Fetches a user by id and copies only the buyer and seller ranks into the cached
     * PersonalInfo. Nothing is reported to the view, and errors are ignored.
     */
    public void queryUserInfo(int userId) {
        BaseReq request = new CommonReq();

        List<ParmBean> list = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parmMap = new HashMap<>();
        parmMap.put("id", userId);
        parmBean.setParm(parmMap);
        list.add(parmBean);
        request.setParams(list);

        ((RetrofitHolder) App.getComponent().getRepositoryManager()).getApi(Api.class)
                .qryuserinfo(RequestParams.buildRequestBody(request)).subscribeOn(Schedulers.io()).observeOn(MainSchedulers.getMainScheduler()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull io.reactivex.rxjava3.disposables.Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull ResponseBody responseBody) {
                try {
                    String json = responseBody.string();
                    int retCode = ResponseParser.getCode(json);
                    // The raw double cast lets LoginRes.class fit the Class<BaseRes> parameter
                    // that parse expects.
                    LoginRes loginResponse = (LoginRes) ResponseParser.parse(json, (Class<BaseRes>) (Class) LoginRes.class);

                    // Ranks are copied only when the code is 0 and the parsed reply actually holds
                    // user data.
                    if (retCode == 0 && loginResponse != null && loginResponse.getMsg() != null) {
                        final PersonalInfo userInfo = UserCache.getInstance().getUserLoginInfo();
                        // If no user is cached, for example after a failed registration, the reply
                        // is dropped.
                        if (userInfo != null) {
                            userInfo.setBuyerRank(loginResponse.getMsg().getBuyerRank());
                            userInfo.setSellerRank(loginResponse.getMsg().getSellerRank());
                            // The cached object is changed in place, and this call then saves it.
                            UserCache.getInstance().cacheUserInfo();
                        }

                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The stored subscription is removed and the field cleared on error as well as on
                // completion.
                removeDisposable(disposable);
                disposable = null;
            }

            @Override
            public void onComplete() {
                removeDisposable(disposable);
                disposable = null;
            }
        });
    }
}
