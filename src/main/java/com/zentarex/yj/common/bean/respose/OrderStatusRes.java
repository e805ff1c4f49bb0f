/*
 * Extends BaseRes with a single OrderStatusBean held in msg, read and replaced through its getter
 * and setter.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.OrderStatusBean;

public class OrderStatusRes extends BaseRes {


    private OrderStatusBean msg;


    public OrderStatusBean getMsg() {
        return msg;
    }

    public void setMsg(OrderStatusBean msg) {
        this.msg = msg;
    }
}
