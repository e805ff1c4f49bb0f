/*
 * Response holder carrying one AuctionUnReadCntBean in msg beside the inherited BaseRes status
 * fields.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.AuctionUnReadCntBean;

public class AuctionUnReadCntRes extends BaseRes {

    private AuctionUnReadCntBean msg;

    public AuctionUnReadCntBean getMsg() {
        return msg;
    }

    public void setMsg(AuctionUnReadCntBean msg) {
        this.msg = msg;
    }
}
