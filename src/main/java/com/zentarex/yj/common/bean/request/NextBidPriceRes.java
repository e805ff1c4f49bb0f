/*
 * Response holder that adds one NextBidPriceBean payload, kept in msg, to the retn, desc and token
 * fields inherited from BaseRes.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.NextBidPriceBean;
import com.zentarex.yj.common.bean.respose.BaseRes;

public class NextBidPriceRes extends BaseRes {
    private NextBidPriceBean msg;

    public NextBidPriceBean getMsg() {
        return msg;
    }

    public void setMsg(NextBidPriceBean msg) {
        this.msg = msg;
    }
}
