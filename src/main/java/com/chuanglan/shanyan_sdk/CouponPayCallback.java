package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.payclient.PayCallback;
import com.zentarex.yj.payclient.bean.PayOrderBean;

/**
 * Coupon payment of PayClient: the coupon covers the whole amount, so the order that the start-pay
 * request returned is paid at once; no result comes back later.
 */
public class CouponPayCallback extends BasePayCallback<PayOrderBean> {

    public CouponPayCallback(PayCallback callback) {
        super(callback);
    }

    @Override
    public void startPay(PayOrderBean order) {
        if (order != null) {
            setPaySuccess();
        }
    }

    @Override
    public boolean isSameSession(PayOrderBean result) {
        return false;
    }

    @Override
    public void handleResult(PayOrderBean result) {
        setPaySuccess();
    }
}
