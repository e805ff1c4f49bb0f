/*
 * Extends BaseRes with a list of AuctionListBean results in msg, passed through unchanged by the
 * getter and setter.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.AuctionListBean;

import java.util.List;

public class SearchAuctionRes extends BaseRes{

    private List<AuctionListBean> msg;

    public List<AuctionListBean> getMsg() {
        return msg;
    }

    public void setMsg(List<AuctionListBean> msg) {
        this.msg = msg;
    }
}
