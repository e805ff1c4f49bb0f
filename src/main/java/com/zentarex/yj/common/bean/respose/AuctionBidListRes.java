/*
 * Response holder whose msg is a list of BidListBean entries, beside the inherited status fields.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.BidListBean;

import java.util.List;

public class AuctionBidListRes extends BaseRes {
    private List<BidListBean> msg;

    public List<BidListBean> getMsg() {
        return msg;
    }

    public void setMsg(List<BidListBean> msg) {
        this.msg = msg;
    }
}
