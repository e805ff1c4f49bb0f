/*
 * String values for PayRequest.payType, one per pay method, with remittance added.
 */
package com.zentarex.yj.payclient.bean;

public interface PayType {
    String WeiXin = "wechat";
    String AliPay = "alipay";
    String Balance = "balance";
    String Coupon = "coupon";
    String REMIT = "remittance";
}
