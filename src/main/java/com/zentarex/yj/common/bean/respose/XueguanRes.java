/*
 * Extends BaseRes with one XueguanBean in msg, the single-item form of XueguanListRes.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.XueguanBean;

public class XueguanRes extends BaseRes {

    private XueguanBean msg;

    public XueguanBean getMsg() {
        return msg;
    }

    public void setMsg(XueguanBean msg) {
        this.msg = msg;
    }
}
