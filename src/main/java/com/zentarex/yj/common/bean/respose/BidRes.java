/*
 * Response holder carrying one BidBean in msg beside the inherited status fields.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.BidBean;

public class BidRes extends BaseRes {
    private BidBean msg;

    public BidBean getMsg() {
        return msg;
    }

    public void setMsg(BidBean msg) {
        this.msg = msg;
    }
}
