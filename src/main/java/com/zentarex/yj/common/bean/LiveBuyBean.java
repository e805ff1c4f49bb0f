/*
 * Holds the goods price and order serial number returned for a purchase made in a live room,
 * through plain accessors.
 */
package com.zentarex.yj.common.bean;

public class LiveBuyBean extends BaseBean {
    int goodsPrice;
    String orderSn;
    public int getGoodsPrice() {
        return goodsPrice;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setGoodsPrice(int goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }
}
