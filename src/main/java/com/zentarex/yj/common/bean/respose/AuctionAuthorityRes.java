/*
 * Response holder carrying one AuctionAuthorityBean in msg beside the inherited BaseRes status
 * fields.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.AuctionAuthorityBean;

public class AuctionAuthorityRes extends BaseRes{
    private AuctionAuthorityBean msg;

    public AuctionAuthorityBean getMsg() {
        return msg;
    }

    public void setMsg(AuctionAuthorityBean msg) {
        this.msg = msg;
    }
}
