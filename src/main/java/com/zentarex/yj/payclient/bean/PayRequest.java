/*
 * Request body for starting a payment: the pay method, the service it pays for, and an optional
 * coupon, password and recharge amount.
 */
package com.zentarex.yj.payclient.bean;

import com.norvonor.data.annotation.RequestBody;

@RequestBody
public class PayRequest {
    public PayRequest() {
    }

    /**
     * Leaves couponId and rechargeAmount at 0 and paypwd at null, so callers set these afterwards
     * when needed.
     */
    public PayRequest(String payType, String serviceType, String id) {
        this.payType = payType;
        this.serviceType = serviceType;
        this.serviceId = id;
    }

    // 支付方式：wechat : 微信支付 alipay: 支付宝 balance: 余额支付 coupon:优惠券支付
    public String payType;
    // 服务类型
    public String serviceType;
    // 服务id
    public String serviceId;

    //优惠券ID
    public int couponId;
    public String paypwd;
    // 充值金额
    public long rechargeAmount;
}
