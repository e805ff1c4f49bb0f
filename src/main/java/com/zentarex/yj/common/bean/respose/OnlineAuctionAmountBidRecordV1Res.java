/*
 * Same shape as OnlineAuctionAmountBidRecordRes, but msg is typed to
 * OnlineAuctionAmountBidRecordV1Bean, so the two payloads are not interchangeable.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.OnlineAuctionAmountBidRecordV1Bean;

public class OnlineAuctionAmountBidRecordV1Res extends BaseRes {

    private OnlineAuctionAmountBidRecordV1Bean msg;

    public OnlineAuctionAmountBidRecordV1Bean getMsg() {
        return msg;
    }

    public void setMsg(OnlineAuctionAmountBidRecordV1Bean msg) {
        this.msg = msg;
    }
}
