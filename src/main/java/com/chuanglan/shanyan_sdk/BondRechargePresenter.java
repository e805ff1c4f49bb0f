/*
 * Presenter for the bond top-up screen that makes two server calls, one to fetch the user's
 * balance and one to submit a pay-password request, and reports each result to the
 * IBondRechargeView it was built with. Both calls follow the same path: build a request bean, turn
 * it into a body with RequestParams, call the Api interface from the repository's RetrofitHolder,
 * run the network work on the RxJava IO scheduler and receive callbacks on the main scheduler.
 * Each subscription's Disposable is passed to the base presenter through addDisposable. The view's
 * loading indicator is shown before each call and hidden on its terminal callbacks.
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
import com.zentarex.yj.tab4.mvp.bond.IBondRechargeView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * 保证金充值
 */

public class BondRechargePresenter extends BasePresenter<IBondRechargeView, DataRepository> {


    public BondRechargePresenter(IBondRechargeView rootView, DataRepository model) {
        super(rootView, model);
    }

    /**
     * Shows loading and posts an empty BalanceReq. The view then gets either the message of a
     * successful BalanceRes or null, and null stands for every kind of failure.
     */
    public void loadBalance() {
        BalanceReq req = new BalanceReq();
        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .auctionUserBalance(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registers the subscription with the presenter's disposable collection as
                        // soon as it starts.
                        BondRechargePresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            // OkHttp's string() reads and consumes the body, so the text is read
                            // once and reused for both the code and the parsed bean.
                            String result = body.string();
                            final int code = ResponseParser.getCode(result);
                            BalanceRes res = (BalanceRes) ResponseParser.parseBody(result, req.getResClass());
                            // The parsed bean is only dereferenced when the code is 0, so a
                            // failure response never calls getMsg().
                            view.updateBalance(code == 0 ? res.getMsg(): null);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // The IOException is caught, so the stream still ends with onComplete,
                            // which hides the loading indicator.
                            view.updateBalance(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // onError and onComplete are mutually exclusive terminal events, so each
                        // one hides loading itself.
                        view.updateBalance(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    public void changePayPassword(final String newPwd) {

        PersonalInfo user = UserCache.getInstance().getUserLoginInfo();
        // Without a logged-in user it returns at once, without showing loading or calling the
        // view.
        if (user == null)
            return;

        String pwdMD5 = "";
        // The hash covers the salt text, the new password and the user id, so the same password
        // gives different hashes for different users. A null or empty newPwd leaves pwdMD5 empty,
        // and the key below is then omitted.
        if (!TextUtils.isEmpty(newPwd))
            pwdMD5 = HashUtil.md5("PASSWORD_SALT_PLACEHOLDER" + newPwd + user.getId());

        final BaseReq req = new CommonReq();
        List<ParmBean> parms = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();

        if (!TextUtils.isEmpty(pwdMD5))
            map.put("oldPwd", pwdMD5);

        // operFlag is always sent as the integer 3, with or without a password entry.
        map.put("operFlag", 3);
        parmBean.setParm(map);
        parms.add(parmBean);
        req.setParams(parms);

        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .paypwdSet(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        BondRechargePresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {

                        try {
                            String result = responseBody.string();
                            final int code = ResponseParser.getCode(result);
                            // Loading is hidden before onPwd, so the view's handler runs with the
                            // indicator already gone.
                            view.hideLoading();
                            // Success means response code 0. The server's message and the raw,
                            // unhashed newPwd are passed back to the view.
                            view.onPwd(code == 0, ResponseParser.getMessage(result), newPwd);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // If the body can't be read, the call is reported as a failure with a
                            // fixed network-error message.
                            view.onPwd(false, "网络异常", newPwd);
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.onPwd(false, "网络异常", newPwd);
                        view.hideLoading();
                    }

                    // Left empty because onNext and onError already hide loading.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
