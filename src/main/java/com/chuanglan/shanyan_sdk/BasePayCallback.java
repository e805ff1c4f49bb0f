package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.payclient.PayCallback;
import com.zentarex.yj.payclient.bean.PayOrderBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.ParameterizedType;

/**
 * One payment way of PayClient: starts the payment of an order and takes the result T that the
 * payment posts on EventBus while registered (between the host's create and destroy).
 */
public abstract class BasePayCallback<T> {
    public final PayCallback callback;
    /** The order being paid; PayClient sets it before startPay. */
    public PayOrderBean order;
    /** Set when the payment left the app (an app or mini program launched): PayClient then checks the status on resume. */
    public boolean appLaunched;

    private final Class<?> resultType;

    public BasePayCallback(PayCallback callback) {
        this.callback = callback;
        resultType = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public abstract void startPay(PayOrderBean order);

    public abstract boolean isSameSession(T result);

    public abstract void handleResult(T result);

    public void onPayResult(T result) {
        if (isSameSession(result)) {
            handleResult(result);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unchecked")
    public void onEvent(Object event) {
        if (resultType.isInstance(event)) {
            onPayResult((T) event);
        }
    }

    public void register() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /** Marks the order paid, stops the status checks and tells the callback. */
    public void setPaySuccess() {
        appLaunched = false;
        if (order != null) {
            order.setPaySuccess();
        }
        if (callback != null) {
            callback.onPayComplete(order);
        }
    }
}
