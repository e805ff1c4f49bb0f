/*
 * Extends BaseRes rather than BaseReq and carries one FrozenDetailBean in msg, which stays null
 * until setMsg runs.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.FrozenDetailBean;
import com.zentarex.yj.common.bean.respose.BaseRes;

public class FrozenDetailReq extends BaseRes {
    private FrozenDetailBean msg;

    public FrozenDetailBean getMsg() {
        return msg;
    }

    public void setMsg(FrozenDetailBean msg) {
        this.msg = msg;
    }
}
