/*
 * Makes two account requests for the view: one fetches the balance and one sends a pay password
 * with operFlag 3 to the paypwdSet endpoint. Both post through Retrofit on the io scheduler and
 * report back on the main scheduler. The balance call hides loading in onComplete or onError. The
 * password call hides it inside onNext or onError, because its onComplete is empty.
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
import com.zentarex.yj.onlineauction.account.IRechargeView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * 账户余额与支付密码请求
 */
public class RechargePresenter3 extends BasePresenter2<IRechargeView, DataRepository> {

    public RechargePresenter3(IRechargeView view, DataRepository mModel) {
        super(view, mModel);
    }

    /**
     * 获取账户余额
     */
    public void requestBalance() {
        // The balance request carries no parameters.
        BalanceReq req = new BalanceReq();
        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .auctionUserBalance(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed call reports a null balance, the same as a non-zero response
                        // code.
                        view.updateBalance(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            String json = body.string();
                            int code = ResponseParser.getCode(json);
                            BalanceRes res = (BalanceRes) ResponseParser.parse(json, req.getResClass());

                            // Only code 0 passes the parsed message on. Any other code gives the
                            // view null.
                            view.updateBalance(code == 0 ? res.getMsg() : null);
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.updateBalance(null);
                        }
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * 校验输入的支付密码
     */
    public void setPayPassword(String inputStr) {
        PersonalInfo mPersonInfo = UserCache.getInstance().getUserLoginInfo();
        // With no logged-in user the method does nothing and the view gets no callback.
        if (mPersonInfo != null) {
            String paypwd = "";
            if (!TextUtils.isEmpty(inputStr)) {
                // The hash is built from the constant prefix, the input and the user id, the same
                // recipe the payment calls use.
                paypwd = HashUtil.md5("YOUR_PAY_PWD_SALT" + inputStr + mPersonInfo.getId());
            }
            BaseReq req = new CommonReq();
            List<ParmBean> data = new ArrayList<>();
            ParmBean bean = new ParmBean();
            HashMap<String, Object> parm = new HashMap<>();
            if (!TextUtils.isEmpty(paypwd)) {
                // The hashed value goes under oldPwd, and only when something was entered.
                parm.put("oldPwd", paypwd);
            }
            // operFlag 3 is always sent with this request.
            parm.put("operFlag", 3);
            bean.setParm(parm);
            data.add(bean);
            req.setParams(data);
            view.showLoading(null);
            ((RetrofitHolder) model.getRepositoryManager()).
                    getApi(Api.class)
                    .paypwdSet(RequestParams.buildRequestBody(req))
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
                                // Loading is hidden here because this observer's onComplete does
                                // nothing.
                                view.hideLoading();
                                // Success means code 0. The view also gets the server message and
                                // the plain input string back.
                                view.onPwd(code == 0, ResponseParser.getMessage(json), inputStr);
                            } catch (IOException e) {
                                e.printStackTrace();
                                view.hideLoading();
                                view.onPwd(false, "网络异常", inputStr);
                            }
                        }

                        @Override
                        public void onError(@io.reactivex.rxjava3.annotations.NonNull
                                                    Throwable e) {
                            // Reports failure with the same text as a body-read error and also
                            // hides loading.
                            view.onPwd(false, "网络异常", inputStr);
                            view.hideLoading();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });

        }
    }

}
