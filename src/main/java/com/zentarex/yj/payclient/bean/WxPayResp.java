/*
 * Copies the error code and prepay id from a WeChat SDK PayResp and maps the code to paid (0) or
 * cancelled (-2). Other codes are neither.
 */
package com.zentarex.yj.payclient.bean;

import com.tencent.mm.opensdk.modelpay.PayResp;

public class WxPayResp {
    final int code;
    public String prepayId;

    /**
     * resp must not be null. Its fields are read once, here.
     */
    public WxPayResp(PayResp resp) {
        this.code = resp.errCode;
        prepayId = resp.prepayId;
    }

    public boolean isPayOK() {
        return code == 0;
    }

    public boolean isPayCancel() {
        return code == -2;
    }
}
