/*
 * Extends BaseRes with one PayBean payload in msg, exposed by a plain getter and setter.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.PayBean;

public class PayRes extends BaseRes {


    private PayBean msg;


    public PayBean getMsg() {
        return msg;
    }

    public void setMsg(PayBean msg) {
        this.msg = msg;
    }
}
