/*
 * Holds one LiveBuyBean as msg on top of BaseRes, with a plain getter and setter.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.LiveBuyBean;

public class LiveGoodsBuyRes extends BaseRes {

    private LiveBuyBean msg;

    public LiveBuyBean getMsg() {
        return msg;
    }

    public void setMsg(LiveBuyBean msg) {
        this.msg = msg;
    }

}
