/*
 * Event with an int action, a goods type string and a public orderSn. The one-argument constructor
 * sets only action, leaving both strings null.
 */
package com.zentarex.yj.common.bean.event;

public class RefreshEvent {
    public String orderSn;

    public int getAction() {
        return action;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    private int action;
    private String goodsType;

    public RefreshEvent() {
    }
    public RefreshEvent(int action) {
        this.action = action;
    }
}
