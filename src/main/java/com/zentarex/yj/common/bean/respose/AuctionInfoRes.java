/*
 * Response holder carrying one AuctionInfo object in msg beside the status fields.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.AuctionInfo;

public class AuctionInfoRes extends BaseRes {
    private AuctionInfo msg;

    public AuctionInfo getMsg() {
        return msg;
    }

    public void setMsg(AuctionInfo msg) {
        this.msg = msg;
    }
}
