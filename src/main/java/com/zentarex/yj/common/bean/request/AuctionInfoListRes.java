/*
 * Response extending BaseRes whose msg holds a list of AuctionInfoListBean; getMsg hands back the
 * stored list, null before setMsg.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.AuctionInfoListBean;
import com.zentarex.yj.common.bean.respose.BaseRes;

import java.util.List;

public class AuctionInfoListRes extends BaseRes {

    private List<AuctionInfoListBean> msg;

    public List<AuctionInfoListBean> getMsg() {
        return msg;
    }

    public void setMsg(List<AuctionInfoListBean> msg) {
        this.msg = msg;
    }


}
