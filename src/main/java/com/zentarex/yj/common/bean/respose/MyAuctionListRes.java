/*
 * Holds one MyAuctionListBean as msg on top of BaseRes, read and replaced through a plain getter
 * and setter.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.MyAuctionListBean;

public class MyAuctionListRes extends BaseRes {

    private MyAuctionListBean msg;

    public MyAuctionListBean getMsg() {
        return msg;
    }

    public void setMsg(MyAuctionListBean msg) {
        this.msg = msg;
    }
}
