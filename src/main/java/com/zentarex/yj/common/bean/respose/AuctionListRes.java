/*
 * Response holder whose msg is a list of AuctionListBean entries, beside the inherited status
 * fields.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.AuctionListBean;

import java.util.List;

public class AuctionListRes extends BaseRes {
    private List<AuctionListBean> msg;

    public List<AuctionListBean> getMsg() {
        return msg;
    }

    public void setMsg(List<AuctionListBean> msg) {
        this.msg = msg;
    }
}
