package com.zentarex.yj.common.bean;

/**
 * The WeChat pay parameters the server returns for an order; WeiXinPay is filled from them.
 */
public class WeixinResult extends BaseBean {
    private String timeStamp;
    private String paySign;
    private String prepayId;
    private String partnerid;
    private String nonceStr;

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getPaySign() {
        return paySign;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getNonceStr() {
        return nonceStr;
    }
}
