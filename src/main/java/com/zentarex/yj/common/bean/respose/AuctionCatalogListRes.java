/*
 * Auction catalog response holding one AuctionCatalogListBean in msg, not a list, beside the
 * inherited status fields.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.AuctionCatalogListBean;

/**
 * Description: 拍卖目录
 */
public class AuctionCatalogListRes extends BaseRes {
    private AuctionCatalogListBean msg;

    public AuctionCatalogListBean getMsg() {
        return msg;
    }

    public void setMsg(AuctionCatalogListBean msg) {
        this.msg = msg;
    }
}
