/*
 * Carries WeChat pay parameters inside a PayOrderBean: a time value and a result Bean of string
 * fields. Both classes are Serializable because PayOrderBean is Serializable and holds this
 * object, and Java serialization fails on a non-Serializable field.
 */
package com.zentarex.yj.payclient.bean;

import java.io.Serializable;

public class WxPayOrderInfo implements Serializable {
    public long time;
    public Bean result;

    public static class Bean implements Serializable {
        public String appId;
        public String nonceStr;
        public String packageValue;
        public String partnerid;
        public String paySign;
        public String prepayId;
        public String resultCode;
        public String timeStamp;
        public String returnCode;
    }
}
