/*
 * Adds an ExpertBean msg payload to BaseRes through a plain getter and setter.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.ExpertBean;

public class ExpertRes extends BaseRes {

    private ExpertBean msg;

    public ExpertBean getMsg() {
        return msg;
    }

    public void setMsg(ExpertBean msg) {
        this.msg = msg;
    }
}
