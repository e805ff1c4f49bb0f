/*
 * Holds a CreditsOrderDetail as the msg payload on top of BaseRes, with a plain getter and setter.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.CreditsOrderDetail;

public class CreditsOrderRes extends BaseRes {

    private CreditsOrderDetail msg;

    public CreditsOrderDetail getMsg() {
        return msg;
    }

    public void setMsg(CreditsOrderDetail msg) {
        this.msg = msg;
    }
}
