/*
 * Holds one OnlineAuctionGoodsBidRecordBean as msg on top of BaseRes; the getter returns null
 * until setMsg has stored a value.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.OnlineAuctionGoodsBidRecordBean;

public class OnlineAuctionGoodsBidRecordRes extends BaseRes {

    private OnlineAuctionGoodsBidRecordBean msg;

    public OnlineAuctionGoodsBidRecordBean getMsg() {
        return msg;
    }

    public void setMsg(OnlineAuctionGoodsBidRecordBean msg) {
        this.msg = msg;
    }

}
