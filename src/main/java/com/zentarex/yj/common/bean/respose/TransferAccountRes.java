/*
 * Extends BaseRes with one TransferAccountBean payload in msg; msg is null until setMsg assigns
 * it.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.TransferAccountBean;

public class TransferAccountRes extends BaseRes {


    private TransferAccountBean msg;

    public TransferAccountBean getMsg() {
        return msg;
    }

    public void setMsg(TransferAccountBean msg) {
        this.msg = msg;
    }
}
