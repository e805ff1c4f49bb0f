/*
 * Extends BaseRes with a list of ShippingAddressBean entries in msg; ShippingAddressRes carries a
 * single entry of the same type.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.ShippingAddressBean;

import java.util.List;

public class ShippingAddressListRes extends BaseRes {


    private List<ShippingAddressBean> msg;


    public List<ShippingAddressBean> getMsg() {
        return msg;
    }

    public void setMsg(List<ShippingAddressBean> msg) {
        this.msg = msg;
    }

}
