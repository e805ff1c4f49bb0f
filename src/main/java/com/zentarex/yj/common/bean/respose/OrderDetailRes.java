/*
 * Holds a NewOrderDetailBean as msg on top of BaseRes, read and replaced through a plain getter
 * and setter.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.NewOrderDetailBean;

public class OrderDetailRes extends BaseRes {

    private NewOrderDetailBean msg;

    public NewOrderDetailBean getMsg() {
        return msg;
    }

    public void setMsg(NewOrderDetailBean msg) {
        this.msg = msg;
    }
}
