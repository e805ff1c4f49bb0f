/*
 * Holds the server's pay order, with one field per payment channel (WeChat parameters, Alipay and
 * balance strings, mini-program id and path), plus the trade number and a local success flag.
 * Because it is Serializable, it and its WxPayOrderInfo can go through Java serialization.
 */
package com.zentarex.yj.payclient.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class PayOrderBean implements Serializable {
    public WxPayOrderInfo weixin;
    public String alipay;
    public String balance;
    public String tradeNo;
    public String coupon;
    public String score;
    public int partnerid;
    public String alipayUrlAndroid;

    public String miniId;
    public String miniPath;

    /**
     * Set only through setPaySuccess and never reset to false by this class.
     */
    @Expose(deserialize = false, serialize = false)
    private boolean paySuccess;

    public boolean isPaySuccess() {
        return paySuccess;
    }

    public boolean isWxMiniPay() {
        // Only isBaofu equal to 1 selects the mini-program path. 0 and every other value do not.
        return isBaofu == 1;
    }

    public void setPaySuccess() {
        this.paySuccess = true;
    }

    public int isBaofu;
}
