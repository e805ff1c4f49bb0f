/*
 * Starts an Alipay payment for an order and reports the outcome with toasts. When the order has an
 * alipay string, startPay runs the SDK's payV2 on a new background thread. It tags the response
 * with this handler's hashCode and posts it on the default EventBus. Otherwise it opens
 * alipayUrlAndroid with an ACTION_VIEW intent and marks appLaunched. isSameSession matches a
 * posted response to its handler by that code, and handleResult shows a success, cancel or failure
 * toast, calling setPaySuccess only on success.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alipay.sdk.app.PayTask;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.payclient.PayCallback;
import com.zentarex.yj.payclient.bean.AliPayResp;
import com.zentarex.yj.payclient.bean.PayOrderBean;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AliPayHandler extends BasePayCallback<AliPayResp> {
    public final Activity activity;

    public AliPayHandler(PayCallback callback, AppCompatActivity activity) {
        super(callback);
        this.activity = activity;
    }

    @Override
    public void startPay(final PayOrderBean order) {
        if (order == null) {
            return;
        }
        if (!TextUtils.isEmpty(order.alipay)) {
            // Captured here so the response built on the other thread carries the code that
            // isSameSession compares against.
            final int b = hashCode();
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(activity);
                    Map<String, String> result = alipay.payV2(order.alipay, true);
                    AliPayResp resp = new AliPayResp(result, b);
                    EventBus.getDefault().post(resp);
                }
            };

            // payV2 blocks until the payment UI returns, so it runs off the calling thread.
            Thread payThread = new Thread(payRunnable);
            payThread.start();

        } else if (!TextUtils.isEmpty(order.alipayUrlAndroid)) {
            Uri url = Uri.parse(order.alipayUrlAndroid);
            Intent intent = new Intent(Intent.ACTION_VIEW, url);
            // NEW_TASK is required because the intent is started from the application context
            // rather than an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                BaseApplication.getInstance().startActivity(intent);
                // Set only when startActivity returns normally; an exception is swallowed and
                // leaves appLaunched unchanged.
                appLaunched = true;
            } catch (Exception e) {
            }
        }
    }

    @Override
    public boolean isSameSession(AliPayResp resp) {
        return hashCode() == resp.getSessionCode();
    }

    @Override
    public void handleResult(AliPayResp resp) {
        if (resp.isPayOK()) {
            setPaySuccess();
            ShortToastHelper.show("支付成功");
        } else if (resp.isPayCancel()) {
            ShortToastHelper.show("支付取消");
        } else {
            ShortToastHelper.show("支付失败");
        }
    }
}
