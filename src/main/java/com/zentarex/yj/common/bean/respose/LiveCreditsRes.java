/*
 * Holds a LiveCreditBean from the v3 bean package as msg on top of BaseRes, with a plain getter
 * and setter.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.v3.LiveCreditBean;

public class LiveCreditsRes extends BaseRes {

    private LiveCreditBean msg;

    public LiveCreditBean getMsg() {
        return msg;
    }

    public void setMsg(LiveCreditBean msg) {
        this.msg = msg;
    }
}
