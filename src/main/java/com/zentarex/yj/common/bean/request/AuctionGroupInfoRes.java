/*
 * Response extending BaseRes that carries a single AuctionGroupInfoBean in msg, which stays null
 * until setMsg runs.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.AuctionGroupInfoBean;
import com.zentarex.yj.common.bean.respose.BaseRes;

public class  AuctionGroupInfoRes extends BaseRes {

    private AuctionGroupInfoBean msg;

    public AuctionGroupInfoBean getMsg() {
        return msg;
    }

    public void setMsg(AuctionGroupInfoBean msg) {
        this.msg = msg;
    }

}
