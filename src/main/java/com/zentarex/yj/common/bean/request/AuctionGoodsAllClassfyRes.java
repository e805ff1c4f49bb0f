/*
 * Response extending BaseRes whose msg holds a list of AuctionGoodsAllClassfyBean; getMsg returns
 * that stored list itself, or null before setMsg.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.AuctionGoodsAllClassfyBean;
import com.zentarex.yj.common.bean.respose.BaseRes;

import java.util.List;

/**
 * 拍品分类列表
 */
public class AuctionGoodsAllClassfyRes extends BaseRes {
    private List<AuctionGoodsAllClassfyBean> msg;

    public List<AuctionGoodsAllClassfyBean> getMsg() {
        return msg;
    }

    public void setMsg(List<AuctionGoodsAllClassfyBean> msg) {
        this.msg = msg;
    }



}
