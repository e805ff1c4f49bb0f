/*
 * Holds the unique service id of an order as a string.
 */
package com.zentarex.yj.common.bean.live;

public class PayInitBean {
    public String serviceId;// (string): 订单唯一服务ID ,
}
