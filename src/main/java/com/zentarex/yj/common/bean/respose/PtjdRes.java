/*
 * Extends BaseRes with one PtjdBean payload in msg, held exactly as given to the setter.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.PtjdBean;

public class PtjdRes extends BaseRes {

    private PtjdBean msg;


    public PtjdBean getMsg() {
        return msg;
    }

    public void setMsg(PtjdBean msg) {
        this.msg = msg;
    }
}
