/*
 * Single order number; it has no RequestBody annotation.
 */
package com.zentarex.yj.common.bean.order;

public class OrderReq {
    public String orderSn;

    public OrderReq(String orderSn) {
        this.orderSn = orderSn;
    }
}
