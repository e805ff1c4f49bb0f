/*
 * Holds one FenxiaoCntBean as msg on top of BaseRes, with a plain getter and setter.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.FenxiaoCntBean;

public class FenxiaoCntRes extends BaseRes {

    private FenxiaoCntBean msg;

    public FenxiaoCntBean getMsg() {
        return msg;
    }

    public void setMsg(FenxiaoCntBean msg) {
        this.msg = msg;
    }
}
