package com.chuanglan.shanyan_sdk;

/**
 * Posted on EventBus when an Alipay call comes back: type 1 for a payment, the Alipay result
 * status ("9000" is success), and payType, the id the caller passed to tell its requests apart.
 */
public class AlipayResultEvent {
    public final int type;
    public final String resultStatus;
    public final int payType;

    public AlipayResultEvent(int type, String resultStatus, int payType) {
        this.type = type;
        this.resultStatus = resultStatus;
        this.payType = payType;
    }

    public int getType() {
        return type;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public int getPayType() {
        return payType;
    }
}
