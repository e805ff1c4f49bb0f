/*
 * Holds a CreditInfoBean as msg on top of BaseRes through a plain getter and setter.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.CreditInfoBean;

public class CreditInfoRes extends BaseRes {

    private CreditInfoBean msg;

    public CreditInfoBean getMsg() {
        return msg;
    }

    public void setMsg(CreditInfoBean msg) {
        this.msg = msg;
    }
}
