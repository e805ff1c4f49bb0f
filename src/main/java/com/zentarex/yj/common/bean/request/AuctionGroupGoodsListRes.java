/*
 * Response extending BaseRes whose msg holds a list of AuctionGroupGoodsListBean; getMsg returns
 * the stored list itself, null before setMsg.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.AuctionGroupGoodsListBean;
import com.zentarex.yj.common.bean.respose.BaseRes;

import java.util.List;

public class AuctionGroupGoodsListRes extends BaseRes
{

    private List<AuctionGroupGoodsListBean> msg;

    public List<AuctionGroupGoodsListBean> getMsg() {
        return msg;
    }

    public void setMsg(List<AuctionGroupGoodsListBean> msg) {
        this.msg = msg;
    }



}
