/*
 * Extends BaseRes rather than BaseReq and holds one RealNameStatusBean payload in msg next to the
 * inherited retn, desc and token.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.RealNameStatusBean;
import com.zentarex.yj.common.bean.respose.BaseRes;

public class RealNameStatusReq extends BaseRes {
    private RealNameStatusBean msg;

    public RealNameStatusBean getMsg() {
        return msg;
    }

    public void setMsg(RealNameStatusBean msg) {
        this.msg = msg;
    }
}
