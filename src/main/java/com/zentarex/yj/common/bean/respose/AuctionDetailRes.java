/*
 * Response holder carrying one AuctionDetailBean in msg beside the inherited status fields.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.AuctionDetailBean;

public class AuctionDetailRes extends BaseRes {
    private AuctionDetailBean msg;

    public AuctionDetailBean getMsg() {
        return msg;
    }

    public void setMsg(AuctionDetailBean msg) {
        this.msg = msg;
    }
}
