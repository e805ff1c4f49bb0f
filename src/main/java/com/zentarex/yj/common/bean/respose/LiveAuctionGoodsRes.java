/*
 * Holds one LiveAuctionGoodsBean as msg on top of BaseRes; the getter returns null until setMsg
 * runs.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.LiveAuctionGoodsBean;

public class LiveAuctionGoodsRes extends BaseRes {

    private LiveAuctionGoodsBean msg;

    public LiveAuctionGoodsBean getMsg() {
        return msg;
    }

    public void setMsg(LiveAuctionGoodsBean msg) {
        this.msg = msg;
    }


}
