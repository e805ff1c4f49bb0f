/*
 * Sends two Retrofit requests for an account screen and reports their outcome to the view: one
 * asks for an SMS code, the other resets a password using that code. Each request wraps a
 * parameter map in a single ParmBean inside a request object. It subscribes on the io scheduler,
 * delivers on the main scheduler and hands its Disposable to addDisposable. A response counts as
 * success only when ResponseParser reads code 0 from the body; its message is passed to the view
 * either way.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.request.SmsCodeReq;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.main.pay.IResetView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class ResetPwdPresenter extends BasePresenter2<IResetView, AccountModel> {

    public ResetPwdPresenter(IResetView view, AccountModel model) {
        super(view, model);
    }

    /**
     * The way argument goes unchanged into the smsType parameter.
     */
    public void sendSmsCode(String phone,String way) {
        BaseReq obj = new SmsCodeReq();
        List<ParmBean> list=new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("smsType",way);
        ParmBean bean=new ParmBean();
        bean.setParm(map);
        list.add(bean);
        obj.setParams(list);
        Observable<ResponseBody> call=((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).smsCode(RequestParams.buildRequestBody(obj));
        call.subscribeOn(Schedulers.io()).observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            // body.string() reads the whole body at once; an IOException here is
                            // reported to the view the same way as a network error.
                            String str=body.string();
                            int code=ResponseParser.getCode(str);
                            String msg=ResponseParser.getMessage(str);
                            view.onSendSms(code==0,msg);
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.onSendSms(false,"网络异常");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.onSendSms(false,"网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void resetPassword(String newPassword,String smsCode){
        // Without a cached login nothing is sent and the view gets no callback, so no loading
        // indicator is shown either.
        PersonalInfo userInfo= UserCache.getInstance().getUserLoginInfo();
        if(userInfo==null){
            return;
        }
        // The new password is combined with a fixed prefix and the user id, then hashed with
        // HashUtil.md5, so only the digest is sent; the same password gives different digests for
        // different users.
        String pwd= "rEYJ^hXLW%$WStp9"+newPassword+userInfo.getId();
        newPassword= HashUtil.md5(pwd);
        BaseReq obj = new CommonReq();
        List<ParmBean> list=new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("newPwd", newPassword);
        map.put("code", smsCode);
        ParmBean bean=new ParmBean();
        bean.setParm(map);
        list.add(bean);
        obj.setParams(list);
        // Loading is shown before the request; onComplete or onError hides it.
        view.showLoading(null);
        Observable<ResponseBody> call=((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).paypwdReset(RequestParams.buildRequestBody(obj));
        call.subscribeOn(Schedulers.io()).observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            String str=body.string();
                            int code=ResponseParser.getCode(str);
                            String msg=ResponseParser.getMessage(str);
                            // Code 0 means the reset succeeded; any other code reports failure
                            // along with the server's message.
                            view.onReset(code==0,msg);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // An error ends the stream without onComplete, so loading has to be hidden
                        // here as well.
                        view.onReset(false,"网络异常");
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }
}
