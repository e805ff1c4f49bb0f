package com.zentarex.yj.common.bean;

/**
 * The unpaid orders of a live room, by order number.
 */
public class LiveOrdersBean extends BaseBean {
    private java.util.List<String> orderSnList;

    public java.util.List<String> getOrderSnList() {
        return orderSnList;
    }

    public void setOrderSnList(java.util.List<String> orderSnList) {
        this.orderSnList = orderSnList;
    }

}
