/*
 * Loads the account balance and submits withdrawal requests through the Api service. Each request
 * is built on the calling thread, runs on the io scheduler and reports on the main scheduler. Its
 * Disposable is registered through addDisposable. Loading is shown before the call and hidden in
 * onComplete or onError. loadBalance passes a parsed message to updateBalance only on code 0,
 * while withdraw passes the raw response text to updateData.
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
import com.zentarex.yj.tab4.mvp.bond.IBondWithdrawView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class BondWithdrawPresenter extends BasePresenter<IBondWithdrawView, DataRepository> {

    public BondWithdrawPresenter(IBondWithdrawView view, DataRepository dataRepository) {
        super(view, dataRepository);
    }

    public void loadBalance() {
        final BalanceReq req = new BalanceReq();
        // The indicator shown here is cleared only by onComplete or onError.
        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).auctionUserBalance(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            // Reading the body can throw IOException; that path reports a null
                            // balance.
                            String res = responseBody.string();
                            int code = ResponseParser.getCode(res);
                            BalanceRes parse = (BalanceRes) ResponseParser.parse(res, req.getResClass());
                            // A code of 0 counts as success; any other code sends null to the
                            // view.
                            view.updateBalance(code == 0 ? parse.getMsg() : null);
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.updateBalance(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On a failed request the view gets null first and then the loading
                        // indicator is hidden.
                        view.updateBalance(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registering the subscription lets the base presenter dispose of it
                        // later.
                        addDisposable(d);
                    }
                });
    }

    public void withdraw(String payPassword,String transferAccountType,int amount, int accountId, String vx, String zfb, String vxNick, String zfbNick,String withdrawSource) {
        PersonalInfo userLoginInfo = UserCache.getInstance().getUserLoginInfo();
        // With no logged-in user nothing is sent, no loading is shown and the view is not
        // notified.
        if (userLoginInfo != null){
            // The pay password is hashed as the MD5 of a fixed prefix, the password and the user
            // id joined in that order. "pwdType" below labels that hash.
            String ps = HashUtil.md5("YOUR_PASSWORD_SALT"+payPassword+userLoginInfo.getId());

            BaseReq req = new CommonReq();
            List<ParmBean> objs = new ArrayList<>();
            ParmBean parmBean = new ParmBean();
            HashMap<String,Object> map = new HashMap<>();
            map.put("password",ps);
            map.put("pwdType","MD5");
            map.put("dstType",transferAccountType);
            map.put("withdrawAmount",amount);
            // accountId is sent only when positive; 0 or a negative value leaves the key out.
            if (accountId > 0){
                map.put("accountId",accountId);
            }
            // The optional strings are added only when non-empty. vx goes under "alipayAccount",
            // zfb under "realName", vxNick under "wxOpenid" and zfbNick under "wxNickname".
            if (!TextUtils.isEmpty(vx)){
                map.put("alipayAccount",vx);
            }
            if (!TextUtils.isEmpty(zfb)){
                map.put("realName",zfb);
            }
            if (!TextUtils.isEmpty(vxNick)){
                map.put("wxOpenid",vxNick);
            }
            if (!TextUtils.isEmpty(zfbNick)){
                map.put("wxNickname",zfbNick);
            }
            // withdrawSource is always put, even when it is null or empty.
            map.put("withdrawSource",withdrawSource);
            parmBean.setParm(map);
            objs.add(parmBean);
            // The request carries its parameters as a list with a single ParmBean wrapping the
            // map.
            req.setParams(objs);
            view.showLoading(null);
            ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                    .auctionUserDealAccountWithdraw(RequestParams.buildRequestBody(req))
                    .subscribeOn(Schedulers.io())
                    .observeOn(MainSchedulers.getMainScheduler())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onNext(@NonNull ResponseBody ret) {
                            try {
                                String res = ret.string();
                                // The raw response text is passed on unparsed; the view interprets
                                // it.
                                view.updateData(res);
                            } catch (IOException e) {
                                e.printStackTrace();
                                view.updateData(null);
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            view.updateData(null);
                            view.hideLoading();
                        }

                        @Override
                        public void onComplete() {
                            view.hideLoading();
                        }

                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            addDisposable(d);
                        }
                    });
        }

    }
}
