/*
 * Response holder carrying one BlackStatusBean in msg beside the inherited BaseRes status fields.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.BlackStatusBean;

public class BlackStatusRes extends BaseRes {
    private BlackStatusBean msg;

    public BlackStatusBean getMsg() {
        return msg;
    }

    public void setMsg(BlackStatusBean msg) {
        this.msg = msg;
    }
}
