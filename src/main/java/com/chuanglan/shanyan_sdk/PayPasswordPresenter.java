/*
 * Drives the pay-password screen. fetchBalance and setPayPassword each build a request and post it
 * through the Api obtained from the model's repository manager on the io scheduler. The parsed
 * reply is delivered to the ISetOrModView on the main scheduler. Each subscription is handed to
 * addDisposable, the loading indicator is shown before each request, and hideLoading is called
 * from onError and onComplete.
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
import com.zentarex.yj.main.pay.ISetOrModView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class PayPasswordPresenter extends BasePresenter2<ISetOrModView, AccountModel> {


    public PayPasswordPresenter(ISetOrModView iSetOrModView, AccountModel iModel) {
        super(iSetOrModView, iModel);
    }

    public void fetchBalance() {
        BalanceReq request = new BalanceReq();
        // Loading is shown here and hidden in onError or onComplete, not in onNext.
        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).auctionUserBalance(RequestParams.buildRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            String str = body.string();
                            int code = ResponseParser.getCode(str);
                            // The reply is parsed even when code is non-zero. Only code 0 passes
                            // the response message to the view; any other code gives null.
                            BalanceRes response = (BalanceRes) ResponseParser.parse(str, request.getResClass());
                            view.updateBalance(code == 0 ? response.getMsg() : null);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A failure reading the body is reported as a null balance, the same
                            // as a failed request.
                            view.updateBalance(null);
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

    /**
     * operFlag is sent to the server unchanged and passed back to the view's onSet, so the view
     * can tell which operation a result belongs to.
     */
    public void setPayPassword(String newPwd, String oldPassword, final int operFlag){

        PersonalInfo kvBean = UserCache.getInstance().getUserLoginInfo();

        // Without cached login info nothing is sent, and the view gets neither a loading indicator
        // nor an onSet call.
        if(kvBean != null) {
            if (!TextUtils.isEmpty(newPwd)){
                // Each non-empty password gets the fixed prefix and the user's id as a suffix,
                // then is MD5-hashed. For id 42, "123456" is hashed as the prefix followed by
                // "12345642".
                newPwd = "PAY_PWD_SALT_PLACEHOLDER" + newPwd + kvBean.getId();
                newPwd = HashUtil.md5(newPwd);
            }
            if (!TextUtils.isEmpty(oldPassword)){
                oldPassword = "PAY_PWD_SALT_PLACEHOLDER" + oldPassword + kvBean.getId();
                oldPassword = HashUtil.md5(oldPassword);
            }

            BaseReq baseReq = new CommonReq();
            List<ParmBean> parmBeanList = new ArrayList<>();
            ParmBean parmBean = new ParmBean();
            HashMap<String, Object> hashMap = new HashMap<>();
            // Empty passwords are left out of the map, while operFlag is always included. A single
            // ParmBean carries the map inside the request's parameter list.
            if (!TextUtils.isEmpty(newPwd)){
                hashMap.put("newPwd", newPwd);
            }
            if (!TextUtils.isEmpty(oldPassword)){
                hashMap.put("oldPwd", oldPassword);
            }
            hashMap.put("operFlag", operFlag);
            parmBean.setParm(hashMap);
            parmBeanList.add(parmBean);
            baseReq.setParams(parmBeanList);
            view.showLoading(null);
            ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).paypwdSet(RequestParams.buildRequestBody(baseReq))
                    .subscribeOn(Schedulers.io())
                    .observeOn(MainSchedulers.getMainScheduler())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(@NonNull ResponseBody body) {
                            try {
                                String str = body.string();
                                int code = ResponseParser.getCode(str);
                                String msg = ResponseParser.getMsg(str);
                                // Success means code 0, and the server's message is passed to the
                                // view either way.
                                view.onSet(code == 0, msg, operFlag);
                            } catch (IOException e) {
                                e.printStackTrace();
                                // A body read failure and a failed request both report failure
                                // with the same fixed network-error message.
                                view.onSet(false, "网络异常", operFlag);
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            view.onSet(false, "网络异常", operFlag);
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
