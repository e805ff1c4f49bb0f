/*
 * Response extending BaseRes whose msg holds a list of AuctionInstructionsBean; getMsg hands back
 * the stored list, null before setMsg.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.AuctionInstructionsBean;
import com.zentarex.yj.common.bean.respose.BaseRes;

import java.util.List;

public class AuctionInstructionsRes extends BaseRes {
    private List<AuctionInstructionsBean> msg;

    public List<AuctionInstructionsBean> getMsg() {
        return msg;
    }

    public void setMsg(List<AuctionInstructionsBean> msg) {
        this.msg = msg;
    }


}
