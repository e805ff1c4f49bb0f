/*
 * Pays an order from the account balance behind a payment password. startPay shows a setup prompt
 * when no password is set, or else a password dialog tagged with this instance's hashCode. The
 * dialog's result comes back through onPayResult, which hashes the password into the shared
 * request and posts the start-pay request itself. On code 0 it stores the returned order, marks it
 * paid and passes it to the callback. The loading dialog around that request appears only when the
 * activity is a BaseActivity.
 */
package com.zentarex.yj.payclient;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.HashUtil;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.PayPasswordDialog;
import com.chuanglan.shanyan_sdk.BasePayCallback;
import com.example.commonlibrary.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.BalanceBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.common.dialog.MessageDialog;
import com.zentarex.yj.main.pay.PayPasswordSetOrModifyActivity;
import com.zentarex.yj.payclient.api.PayService;
import com.zentarex.yj.payclient.bean.BalancePwdResp;
import com.zentarex.yj.payclient.bean.PayOrderBean;
import com.zentarex.yj.payclient.bean.PayRequest;

/**
 * BalancePwdResp carries the typed password and the session code; order and callback are inherited
 * from BasePayCallback.
 */
public class BalancePayClient extends BasePayCallback<BalancePwdResp> {

    public final BalanceBean balanceInfo;
    /**
     * Same object as PayClient.request, since both come from builder.request.
     */
    public final PayRequest request;

    public final AppCompatActivity activity;

    public BalancePayClient(PayCallback callback, PayClient.PayClientBuilder builder) {
        super(callback);
        // Fields are copied from the builder once, so builder changes made after build() do not
        // reach this handler.
        activity = builder.activity;
        this.balanceInfo = builder.balance;
        this.request = builder.request;
    }

    /**
     * Results from other sessions are dropped by isSameSession(). paypwd is written into the shared
     * PayRequest, so it goes out in the reqPay body.
     */
    @Override
    public void onPayResult(BalancePwdResp result) {
        if (!isSameSession(result)) {
            return;
        }
        request.paypwd = encryptPassword(result.pwd);
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoadDialog("");
        }
        // PayClient.pay skips requestPay for balance, so the start-pay request for a balance
        // payment is sent here, with paypwd already set.
        ServiceLocator.getService(PayService.class)
                .reqPay(new ReqEntity<>(request))
                .subscribe(new ResponseObserver<PayOrderBean>() {

                    @Override
                    public void onResult(@Nullable PayOrderBean data, int code) {
                        // Dismissed before the code check, so a failed response also closes the
                        // loading dialog.
                        if (activity instanceof BaseActivity) {
                            ((BaseActivity) activity).dismissLoadDialog();
                        }
                        // Non-zero codes stop here and the callback is not called.
                        if (code == 0) {
                            // The order is stored in order and marked paid at once. The balance
                            // response is treated as final, with no status check.
                            BalancePayClient.this.order = data;
                            data.setPaySuccess();
                            PayCallback callback = BalancePayClient.this.callback;
                            if (callback != null) {
                                callback.onPayComplete(data);
                            }
                        }
                    }

                });
    }

    /**
     * Hashes the salt, the typed password and the cached user id with md5. With no cached login it
     * shows a login data error toast and returns null.
     */
    public final String encryptPassword(String inputPassword) {
        PersonalInfo personalInfo = UserCache.getInstance().getUserLoginInfo();
        if (personalInfo != null) {
            // Example: password 123456 and user id 42 hash the string made of the salt followed by
            // 123456 and then 42.
            return HashUtil.md5("<PAY_PASSWORD_SALT>" + inputPassword + personalInfo.getId());
        } else {
            ShortToastHelper.o("登录数据异常");
            return null;
        }
    }

    /**
     * 判断密码结果是否属于本次支付会话
     */
    @Override
    public boolean isSameSession(BalancePwdResp result) {
        // Compares against this object's hashCode, the same value passed to PayPasswordDialog.forBalancePayment in startPay(). Password
        // results meant for another client instance are ignored.
        return hashCode() == result.sessionCode;
    }

    @Override
    public void handleResult(BalancePwdResp res) {

    }

    /**
     * Does nothing when balanceInfo is null. An IsWithdrawPwdSet value of 0 shows the setup prompt
     * instead of PayPasswordDialog.forBalancePayment.
     */
    @Override
    public void startPay(PayOrderBean data) {
        if (balanceInfo != null) {
            // A value of 0 ends startPay after the prompt, so no password dialog opens until a
            // password has been set and startPay runs again.
            if (balanceInfo.getIsWithdrawPwdSet() == 0) {
                new MessageDialog().setMsg("余额支付需要支付密码，您尚未设置支付密码，请先设置支付密码。")
                        .setButton("我再想想", "前往设置")
                        .setOnClickListener(this::openPasswordSetup)
                        .show(activity.getSupportFragmentManager(), null);
                return;
            }
            PayPasswordDialog.forBalancePayment(hashCode())
                    .show(activity.getSupportFragmentManager(), null);
        }
    }

    /**
     * Click listener for the prompt; it opens the password setup screen and then reports the click
     * to the analytics auto-track helper.
     */
    @SensorsDataInstrumented
    private void openPasswordSetup(View view) {
        PayPasswordSetOrModifyActivity.start(activity);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
