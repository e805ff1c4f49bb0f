/*
 * Order result holding its serial number and a repeat code, where only code 1 counts as a repeat
 * order.
 */
package com.zentarex.yj.common.bean.auction;

public class OrderBean {
    public String orderSn;
    public int repeat;//1是我提交重复订单　2叫拍重复订单

    public boolean isRepeatOrder() {
        return repeat == 1;
    }
}
