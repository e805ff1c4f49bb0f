/*
 * Extends BaseRes with one ShippingAddressBean in msg, the single-item form of
 * ShippingAddressListRes.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.ShippingAddressBean;

public class ShippingAddressRes extends BaseRes {


    private ShippingAddressBean msg;


    public ShippingAddressBean getMsg() {
        return msg;
    }

    public void setMsg(ShippingAddressBean msg) {
        this.msg = msg;
    }
}
