/*
 * Presenter that fetches the account balance and sets the balance payment password through the Api
 * interface. Each request runs on the io scheduler, its results are delivered on the main
 * scheduler, and its subscription goes to addDisposable. Responses arrive as raw ResponseBody
 * strings. ResponseParser reads the status code, where 0 means success, and the view gets either
 * the result or null/false.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import android.text.TextUtils;

import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.request.BalanceReq;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.BalanceRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.offlineLiveauction.account.IRechargeView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class RechargePresenter2 extends BasePresenter<IRechargeView, DataRepository> {
    public RechargePresenter2(IRechargeView iView, DataRepository model) {
        super(iView, model);
    }

    public void loadBalance() {
        BalanceReq request = new BalanceReq();
        // The loading indicator is hidden only in onError or onComplete, not in onNext.
        view.showLoading(null);

        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .auctionUserBalance(RequestParams.buildRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody value) {
                        try {
                            String r = value.string();
                            int code = ResponseParser.getCode(r);

                            // The body is parsed before the code check, so the parsed object
                            // exists even when code is not 0. Only for code 0 is its message
                            // passed on as the balance.
                            BalanceRes res = (BalanceRes) ResponseParser.parse(r, request.getResClass());
                            if (code == 0) {
                                view.updateBalance(res.getMsg());
                            } else {
                                view.updateBalance(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.updateBalance(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    //设置余额支付密码-------------------------------------
    public void setPayPassword(String pwd) {
        PersonalInfo userInfo = UserCache.getInstance().getUserLoginInfo();
        // Without a logged-in user the method returns before showing any loading state, and the
        // view is not told.
        if (userInfo == null) {
            return;
        }
        final String finalPwd;
        if (!TextUtils.isEmpty(pwd)) {
            // The hash covers the salt, the raw password and the user id in that order, so the
            // same password hashes differently for each user.
            finalPwd = HashUtil.md5("YOUR_PASSWORD_SALT" + pwd + userInfo.getId());
        } else {
            finalPwd = "";
        }
        BaseReq editPhoneReq = new CommonReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean parmBean = new ParmBean();

        HashMap<String, Object> map = new HashMap<>();
        // An empty password produces no "oldPwd" entry, and only "operFlag" 3 is sent.
        if (!TextUtils.isEmpty(finalPwd)) {
            map.put("oldPwd", finalPwd);
        }
        map.put("operFlag", 3);
        parmBean.setParm(map);
        params.add(parmBean);
        editPhoneReq.setParams(params);
        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .paypwdSet(RequestParams.buildRequestBody(editPhoneReq))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody value) {
                        try {
                            String r = value.string();
                            int code = ResponseParser.getCode(r);
                            String msg = ResponseParser.getMessage(r);
                            // The loading indicator is hidden here, on a parsed response; the
                            // empty onComplete does not hide it.
                            view.hideLoading();
                            // The view gets the raw password it passed in, not the hash.
                            view.onPwd(code == 0, msg, pwd);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A transport error is reported as failure with the fixed message "网络异常".
                        view.onPwd(false, "网络异常", pwd);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }
}
