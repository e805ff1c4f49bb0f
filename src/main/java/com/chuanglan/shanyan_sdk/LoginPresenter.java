/*
 * Sends account requests for a login screen through the model's Retrofit API. Every method packs
 * its parameters into a map inside one ParmBean, wraps that in a single-item list on a request
 * object and posts it through RequestParams.buildRequestBody. Requests run on the io scheduler and
 * report back on the main scheduler. queryUserInfo merges returned profile numbers into the cached
 * login user without calling the view. The two SMS methods report success and a message to
 * view.onSendSms.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.request.SmsCodeReq;
import com.zentarex.yj.common.bean.respose.LoginRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.im.IMan;
import com.zentarex.yj.main.login.ILoginView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class LoginPresenter extends BasePresenter2<ILoginView, AccountModel> {

    public LoginPresenter(ILoginView view, AccountModel model) {
        super(view, model);
    }

    /**
     * Holds only the subscription of the latest queryUserInfo call; a new call overwrites it, and
     * a terminal event resets it to null.
     */
    public Disposable disposable;

    /**
     * Sends {"id": uid}; failures are not reported to the view, and success changes only the
     * cached user.
     */
    public void queryUserInfo(int uid) {
        BaseReq req = new CommonReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean bean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", uid);
        bean.setParm(map);
        params.add(bean);
        // Example: uid 7 becomes params = [ParmBean{parm = {"id": 7}}] on a CommonReq.
        req.setParams(params);
        ((RetrofitHolder)model.getRepositoryManager()).getApi(Api.class).qryuserinfo(RequestParams.buildRequestBody(req)).subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept in the field rather than passed to addDisposable, so that onError
                        // and onComplete can hand the same handle to removeDisposable.
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            // Reads the whole body as text; a read failure goes to the IOException
                            // catch below.
                            String str = body.string();
                            int   code = ResponseParser.getCode(str);
                            LoginRes res = ResponseParser.parse(str, LoginRes.class);
                            // All three conditions must hold; a nonzero code or a missing msg
                            // leaves the cache untouched.
                            if (code == 0 && res != null && res.getMsg() != null){
                                PersonalInfo info = UserCache.getInstance().getUserLoginInfo();
                                PersonalInfo resInfo = res.getMsg();
                                // Only an existing cached user is updated, and only the ranks,
                                // score, balance and coin are copied; with no cached user the
                                // response is dropped.
                                if (info != null){
                                    info.setBuyerRank(resInfo.getBuyerRank());
                                    info.setSellerRank(resInfo.getSellerRank());
                                    info.setScore(resInfo.getScore());
                                    info.setBalance(resInfo.getBalance());
                                    info.setCoin(resInfo.getCoin());
                                    // Called once, after all five fields have been set.
                                    UserCache.getInstance().cacheUserInfo();
                                }
                            }


                        } catch (IOException e) {
                            // A body that cannot be read is only logged; the cache is not changed.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Both terminal paths release the handle; onNext does not.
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

    /**
     * Passes the info to IMan.INSTANCE.loginByUserInfo; nothing is stored by this method.
     */
    public void saveLoginInfo(PersonalInfo info) {
        IMan.INSTANCE.loginByUserInfo(info);
    }

    /**
     * Sends the phone and the caller's smsType; the view gets onSendSms(code == 0, server
     * message).
     */
    public void sendSmsCode(String phone, String smsType) {
        BaseReq req = new SmsCodeReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean bean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("smsType", smsType);
        bean.setParm(map);
        params.add(bean);
        req.setParams(params);
        ((RetrofitHolder)model.getRepositoryManager()).getApi(Api.class).smsCode(RequestParams.buildRequestBody(req)).subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Unlike queryUserInfo, the subscription is registered through addDisposable and
                // not kept in a field.
                addDisposable(d);
            }

            @Override
            public void onNext(@NonNull ResponseBody body) {
                try {
                    String str= body.string();
                    int code = ResponseParser.getCode(str);
                    String msg = ResponseParser.getMsg(str);
                    // Success depends only on code being 0; the server message is forwarded in
                    // either case.
                    view.onSendSms(code == 0, msg);
                } catch (IOException e) {
                    // If the body cannot be read, onSendSms reports false with the fixed message.
                    e.printStackTrace();
                    view.onSendSms(false, "网络异常");
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // A transport error gives the view the same fixed message as a body-read failure.
                view.onSendSms(false, "网络异常");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * @param phone 手机号码
     * @param ticket ticket票据
     * @param randstr 随机字符串
     */
    public void sendSmsCodeWithTicket(String phone, String ticket, String randstr) {
        // Always sends smsType "register" plus ticket and randstr to the smsCode2 endpoint; the
        // result is handled the same way as in sendSmsCode.
        BaseReq req = new SmsCodeReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean bean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("smsType", "register");
        map.put("ticket", ticket);
        map.put("randstr",randstr);
        bean.setParm(map);
        params.add(bean);
        req.setParams(params);

        ((RetrofitHolder)model.getRepositoryManager()).getApi(Api.class).smsCode2(RequestParams.buildRequestBody(req)).subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            String str= body.string();
                            int code = ResponseParser.getCode(str);
                            String msg = ResponseParser.getMsg(str);
                            view.onSendSms(code == 0, msg);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // An unreadable body is reported as a failure with the same fixed
                            // message used in onError.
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
}
