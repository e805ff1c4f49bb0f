/*
 * Response holder carrying one BalanceBean in msg beside the status fields.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.BalanceBean;

public class BalanceRes extends BaseRes {
    private BalanceBean msg;

    public BalanceBean getMsg() {
        return msg;
    }

    public void setMsg(BalanceBean msg) {
        this.msg = msg;
    }
}
