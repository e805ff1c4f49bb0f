/*
 * Holds one LiveAuctionBean as msg on top of BaseRes; the getter returns null until setMsg runs.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.LiveAuctionBean;

/**
 * 竞拍商品详情
 */
public class LiveAuctionDetailRes extends BaseRes {

    private LiveAuctionBean msg;

    public LiveAuctionBean getMsg() {
        return msg;
    }

    public void setMsg(LiveAuctionBean msg) {
        this.msg = msg;
    }


}
