/*
 * Response holder carrying one AuctionQdBean in msg beside the status fields.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.AuctionQdBean;

public class AuctionQdRes extends BaseRes {
    private AuctionQdBean msg;

    public AuctionQdBean getMsg() {
        return msg;
    }

    public void setMsg(AuctionQdBean msg) {
        this.msg = msg;
    }
}
