/*
 * Holds one BidLimitBean as msg on top of BaseRes, with a plain getter and setter.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.BidLimitBean;

public class OnlineAuctionBidLimitRes extends BaseRes {

    private BidLimitBean msg;

    public BidLimitBean getMsg() {
        return msg;
    }

    public void setMsg(BidLimitBean msg) {
        this.msg = msg;
    }
}
