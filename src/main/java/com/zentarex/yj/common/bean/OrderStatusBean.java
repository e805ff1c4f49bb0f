/*
 * Holds an order's status code, an end flag and a description; getDesc returns "" instead of null.
 */
package com.zentarex.yj.common.bean;

public class OrderStatusBean extends BaseBean {
    String desc;
    /**
     * Kept as an int flag, not a boolean, so callers compare it against values themselves.
     */
    int isOver;
    int orderStatus;

    public String getDesc() {
        return desc==null?"":desc;
    }

    public int getIsOver() {
        return isOver;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIsOver(int isOver) {
        this.isOver = isOver;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }
}
