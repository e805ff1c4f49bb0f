/*
 * Response type extending BaseRes that carries one ApplySortBean in msg, which stays null until
 * setMsg is called.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.ApplySortBean;
import com.zentarex.yj.common.bean.respose.BaseRes;

public class ApplySortRes extends BaseRes {
    private ApplySortBean msg;

    public ApplySortBean getMsg() {
        return msg;
    }

    public void setMsg(ApplySortBean msg) {
        this.msg = msg;
    }
}
