/*
 * Holds one OnlineAuctionAmountBidRecordBean as msg on top of BaseRes; the getter returns null
 * until setMsg has stored a value.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.OnlineAuctionAmountBidRecordBean;

public class OnlineAuctionAmountBidRecordRes extends BaseRes {

    private OnlineAuctionAmountBidRecordBean msg;

    public OnlineAuctionAmountBidRecordBean getMsg() {
        return msg;
    }

    public void setMsg(OnlineAuctionAmountBidRecordBean msg) {
        this.msg = msg;
    }
}
