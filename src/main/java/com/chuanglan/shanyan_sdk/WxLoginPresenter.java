/*
 * Sends login requests through the repository's Retrofit API and applies the replies to the shared
 * UserCache singleton and the login view. Each method wraps its parameters in a map inside a
 * single ParmBean and builds the body with RequestParams. The call runs on the io scheduler, and
 * the reply is handled on the main scheduler. loginWithWechat stores the returned login info and
 * then calls fetchUserInfo with the new user id, so the fuller profile reaches the cache after the
 * login is set. fetchUserInfo reports nothing to the view, while loginWithWechat reports either
 * success or a failure code.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import android.annotation.SuppressLint;

import cn.jpush.android.api.JPushInterface;

import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.request.WxLoginReq;
import com.zentarex.yj.common.bean.respose.LoginRes;
import com.zentarex.yj.common.receiver.JPushIdProvider;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.main.login.IWxLoginView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class WxLoginPresenter extends BasePresenter<IWxLoginView, DataRepository> {
    /**
     * Holds the subscription of the latest fetchUserInfo call. It is set in onSubscribe, then
     * passed to removeDisposable and nulled when the call ends.
     */
    public Disposable disposable;
    public WxLoginPresenter(IWxLoginView view, DataRepository model) {
        super(view, model);
    }

    /**
     * Requests the profile for the given user id and, on a good reply, updates and persists the
     * cached user info; errors only end the subscription.
     */
    public void fetchUserInfo(final int id) {
        BaseReq req = new CommonReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        parmBean.setParm(params);
        list.add(parmBean);
        req.setParams(list);
        ((RetrofitHolder)model.getRepositoryManager())
                .getApi(Api.class)
                .qryuserinfo(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            int code = ResponseParser.parseCode(json);
                            LoginRes res = (LoginRes)ResponseParser.parseResponse(json, LoginRes.class);
                            // The cache changes only when the code is 0 and a message body was
                            // parsed; any other reply is dropped without notice.
                            if(code == 0 && res != null && res.getMsg() != null) {
                                UserCache.getInstance().updateUserInfo(res.getMsg());
                                UserCache.getInstance().cacheUserInfo();
                            }
                        } catch (IOException e) {
                            // A failure reading the body leaves the cache unchanged.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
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

    @SuppressLint("CheckResult")
    public void loginWithWechat(final String clientId, final int clientType, String image, String nick, String unionId, HashMap<String,Object> map) {
        // With no view attached, no request is sent.
        if (view==null)return;
        final WxLoginReq req = new WxLoginReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> params = new HashMap<>();
        params.put("clientId", clientId);
        params.put("clientType", clientType);
        params.put("avatar", image);
        params.put("nickname", nick);
        params.put("unionId", unionId);
        final JPushIdProvider idProvider = new JPushIdProvider();
        // registrationId is sent only when a push id is available.
        if(idProvider.getId() != null) {
            params.put("registrationId", idProvider.getId());
        }
        // Extra entries are added last, so a key such as nickname in map replaces the value set
        // above.
        if(map!=null)params.putAll(map);
        parmBean.setParm(params);
        list.add(parmBean);
        req.setParams(list);
        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .loginThrid(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registered with the presenter's own disposables, not kept in the
                        // disposable field.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            int code = ResponseParser.parseCode(json);
                            // The parser uses the request's result class, and the cast expects it
                            // to yield a LoginRes.
                            LoginRes res = (LoginRes)ResponseParser.parseResponse(json, req.getResClass());
                            if(code == 0 && res != null && res.getMsg() != null) {
                                PersonalInfo info = res.getMsg();
                                UserCache.getInstance().setUserLoginInfo(info);

                                // Login info is stored first, so the profile request starts with
                                // the new login in the cache. The push id is cached and the alias
                                // set only after the view is notified.
                                fetchUserInfo(info.getId());
                                ShortToastHelper.show(info.getNickname());
                                view.onWxLoginSuccess(res);
                                idProvider.cacheId();

                                // The push alias is the user id converted by UrlConfig.intToText,
                                // sent with sequence number 0.
                                JPushInterface.setAlias(BaseApplication.getInstance().getApplicationContext(),0, UrlConfig.intToText(info.getId()));
                            } else {
                                // On a non-zero code or an empty message, the stored login info
                                // and the auto-login preference are cleared before the view hears
                                // of the failure.
                                UserCache.getInstance().setUserLoginInfo(null);
                                AppPreferences.getInstance().putString("user_auto_login", "");
                                view.onWxLoginFail(code, res != null ? res.getMsg() : null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // -1 marks a local failure: the body could not be read here, or the
                            // stream failed in onError.
                            view.onWxLoginFail(-1, null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.onWxLoginFail(-1, null);
                    }

                    // Nothing to do on completion, since onNext has already handled the result.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
