/*
 * Drives one payment. The request's payType picks a handler, and pay() either hands balance
 * payments straight to that handler or posts a start-pay request and passes the returned order to
 * the handler's startPay. The handler and this client share order and appLaunched. The activity
 * lifecycle observer registers and unregisters the handler, and on a resume while appLaunched is
 * set it queries the server, marks the stored order paid and calls the callback. An unknown
 * payType leaves payHandler null, so applyOrder, checkPayStatus and the lifecycle callbacks do
 * nothing and the lifecycle is never observed.
 */
package com.zentarex.yj.payclient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.chuanglan.shanyan_sdk.WeChatPayCallback;
import com.chuanglan.shanyan_sdk.ActivityHost;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.AliPayHandler;
import com.chuanglan.shanyan_sdk.CouponPayCallback;
import com.chuanglan.shanyan_sdk.BasePayCallback;
import com.zentarex.yj.common.bean.BalanceBean;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.payclient.api.PayService;
import com.zentarex.yj.payclient.bean.PayOrderBean;
import com.zentarex.yj.payclient.bean.PayRequest;
import com.zentarex.yj.payclient.bean.PayStatus;

/**
 * 支付客户端
 */
public class PayClient {

    /**
     * Given to each ResponseObserver here. The builder has no setter for it, so it is set only by
     * writing builder.host directly.
     */
    public ActivityHost host;
    public final PayRequest request;

    /**
     * The handler receives this value in the constructor, so reassigning the field later changes
     * only the callback used by checkPayStatus, not the handler's.
     */
    public PayCallback callback;
    /**
     * 支付处理器
     */
    public final BasePayCallback<?> payHandler;

    public boolean enabled = true;

    /**
     * 客户端
     *
     * @param builder builder
     */
    public PayClient(PayClientBuilder builder) {
        host = builder.host;
        request = builder.request;
        callback = builder.callback;
        // request and callback must be assigned first, because createPayHandler reads
        // request.payType and passes callback to the handler.
        payHandler = createPayHandler(builder);
        if (payHandler == null) {
            return;
        }
        // Adding an observer replays lifecycle events up to the current state, so onCreate and
        // register run right away for an already created activity.
        builder.activity.getLifecycle().addObserver(lifecycleObserver);
    }


    public final BasePayCallback<?> createPayHandler(PayClientBuilder builder) {
        BasePayCallback<?> payCallback = null;
        // A switch on a null String throws NullPointerException, so payType must be set; values
        // that match no case return null.
        switch (request.payType) {
            case "wechat": {
                payCallback = new WeChatPayCallback(callback);
                break;
            }
            case "alipay": {
                payCallback = new AliPayHandler(callback, builder.activity);
                break;
            }
            case "coupon": {
                payCallback = new CouponPayCallback(callback);
                break;
            }
            case "balance": {
                // Balance takes the whole builder so it can read activity, balance and request.
                payCallback = new BalancePayClient(callback, builder);
                break;
            }
            default: {
                break;
            }
        }
        return payCallback;
    }

    /**
     * onCreate and onDestroy are forwarded to the handler's register and unregister. onResume checks status only
     * while the handler's flag appLaunched is true.
     */
    public DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {


        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            // Nothing in this class sets appLaunched to true; checkPayStatus clears it after a
            // confirmed success.
            if (payHandler != null && payHandler.appLaunched) {
                checkPayStatus();
            }
        }

        @Override
        public void onCreate(@NonNull LifecycleOwner owner) {
            if (payHandler != null) {
                payHandler.register();
            }
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            if (payHandler != null) {
                payHandler.unregister();
            }
        }

    };

    public final void requestPay() {
        ServiceLocator.getService(PayService.class)
                .reqPay(new ReqEntity<>(request))
                .subscribe(new ResponseObserver<PayOrderBean>(host) {
                    @Override
                    public void onResult(@Nullable PayOrderBean data, int code) {
                        // Non-zero codes are dropped without calling the callback.
                        if (code == 0) {
                            applyOrder(data);
                        }
                    }
                });
    }

    /**
     * 申请成功后的订单
     * 对于钱包支付，这里不会被调用
     *
     * @param data 订单
     */
    public void applyOrder(PayOrderBean data) {
        if (payHandler == null) {
            return;
        }
        // order must be assigned before startPay(data) runs. checkPayStatus later reads order back to mark the
        // order paid and passes it to the callback.
        payHandler.order = data;
        payHandler.startPay(data);
    }

    /**
     * Looks up status by the request's payType, serviceType and serviceId, not by order. Success
     * clears flag appLaunched, so later resumes stop querying.
     */
    public void checkPayStatus() {
        if (payHandler == null) {
            return;
        }
        ServiceLocator.getService(PayService.class)
                .reqPayStatus(request.payType, request.serviceType, request.serviceId)
                .subscribe(new ResponseObserver<PayStatus>(host) {
                    @Override
                    public void onResult(@NonNull PayStatus res, int code) {
                        if (code != 0) {
                            return;
                        }
                        // A non-zero code or an unfinished status leaves appLaunched set, so the
                        // next resume queries again.
                        if (res.isSuccess()) {
                            payHandler.appLaunched = false;
                            payHandler.order.setPaySuccess();
                            if (callback != null) {
                                callback.onPayComplete(payHandler.order);
                            }
                        }
                    }
                });
    }

    /**
     * Once the observer is removed, onDestroy no longer reaches the handler, so unregister is called here
     * instead.
     */
    public void detach(Lifecycle lifecycle) {
        lifecycle.removeObserver(lifecycleObserver);
        if (payHandler != null) {
            payHandler.unregister();
        }
    }

    /**
     * The constructor always reads request, and it reads activity whenever a handler is created,
     * so set both before build().
     */
    public static class PayClientBuilder {

        public ActivityHost host;
        public AppCompatActivity activity;
        public PayRequest request;
        public PayCallback callback;
        public BalanceBean balance;

        public PayClientBuilder setActivity(AppCompatActivity activity) {
            this.activity = activity;
            return this;
        }

        public PayClientBuilder setBalance(BalanceBean balance) {
            this.balance = balance;
            return this;
        }

        public PayClient build() {
            return new PayClient(this);
        }

        public PayClientBuilder setCallback(PayCallback callback) {
            this.callback = callback;
            return this;
        }

        public PayClientBuilder setRequest(PayRequest request) {
            this.request = request;
            return this;
        }
    }

    /**
     * Balance pay skips the start-pay request here. startPay(null) hands over to BalancePayClient, which
     * sends its own reqPay carrying the password.
     */
    public void pay() {
        if ("balance".equals(request.payType)) {
            if (payHandler != null) {
                payHandler.startPay(null);
            }
        } else {
            // Other pay types need the server's order first; requestPay forwards it to applyOrder,
            // which passes it on to startPay.
            requestPay();
        }
    }
}
