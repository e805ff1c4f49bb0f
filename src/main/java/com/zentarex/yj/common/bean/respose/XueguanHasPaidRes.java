/*
 * Extends BaseRes with one XueguanHasPaidBean payload in msg, exposed by a plain getter and
 * setter.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.XueguanHasPaidBean;

public class XueguanHasPaidRes extends BaseRes {


    private XueguanHasPaidBean msg;

    public XueguanHasPaidBean getMsg() {
        return msg;
    }

    public void setMsg(XueguanHasPaidBean msg) {
        this.msg = msg;
    }

}
