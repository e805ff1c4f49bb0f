/*
 * Adds a ChkverBean msg payload to BaseRes through a plain getter and setter.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.ChkverBean;

public class ChkverRes extends BaseRes {

    private ChkverBean msg;

    public ChkverBean getMsg() {
        return msg;
    }

    public void setMsg(ChkverBean msg) {
        this.msg = msg;
    }
}
