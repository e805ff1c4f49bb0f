/*
 * Response type extending BaseRes whose msg field carries one LiveAuctionGoodsListBean, read and
 * replaced through getMsg and setMsg.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.LiveAuctionGoodsListBean;

public class LiveAuctionGoodsListRes  extends BaseRes {

    private LiveAuctionGoodsListBean msg;

    public LiveAuctionGoodsListBean getMsg() {
        return msg;
    }

    public void setMsg(LiveAuctionGoodsListBean msg) {
        this.msg = msg;
    }


}
