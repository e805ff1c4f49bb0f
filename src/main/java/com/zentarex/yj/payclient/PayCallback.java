/*
 * Callback the pay clients call once a payment is confirmed successful.
 */
package com.zentarex.yj.payclient;

import androidx.annotation.Nullable;

import com.zentarex.yj.payclient.bean.PayOrderBean;

public interface PayCallback {
    /**
     * 支付完成回调
     * @param order 支付成功的订单，为null时只查询了支付状态，没有订单
     */
    void onPayComplete(@Nullable PayOrderBean order);
}
