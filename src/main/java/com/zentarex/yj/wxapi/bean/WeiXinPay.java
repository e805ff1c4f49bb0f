/*
 * Plain holder for the string values of a WeChat app-pay request, each read and written through
 * its own accessor with no checking or conversion, so the caller must fill every value before the
 * object is handed on.
 */
package com.zentarex.yj.wxapi.bean;

/**
 * The WeChat app-pay request, filled from the order's WeixinResult.
 */
public class WeiXinPay {
    private String timestamp;
    private String sign;
    private String prepayid;
    private String partnerid;
    /**
     * Named package_value because package is a Java keyword and cannot be used as a field name.
     */
    private String package_value;
    private String noncestr;

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPackage_value() {
        return package_value;
    }

    public void setPackage_value(String package_value) {
        this.package_value = package_value;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }
}
