/*
 * Holds a CatalogAuctionDetailBean in msg on top of BaseRes; the getter returns the stored
 * reference, and it is null until setMsg is called.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.CatalogAuctionDetailBean;

public class CatalogAuctionDetailRes extends BaseRes {

    private CatalogAuctionDetailBean msg;

    public CatalogAuctionDetailBean getMsg() {
        return msg;
    }

    public void setMsg(CatalogAuctionDetailBean msg) {
        this.msg = msg;
    }

}
