/*
 * Holds a CallLogBean.MsgBean as the msg payload, alongside whatever BaseRes carries, through a
 * plain getter and setter.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.CallLogBean;

public class CallLogRes extends BaseRes {

    private CallLogBean.MsgBean msg;

    public CallLogBean.MsgBean getMsg() {
        return msg;
    }

    public void setMsg(CallLogBean.MsgBean msg) {
        this.msg = msg;
    }
}
