/*
 * Response holder carrying one ApplyYoupinDetailBean in msg beside the inherited BaseRes status
 * fields.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.ApplyYoupinDetailBean;

public class ApplyYoupinDetailRes extends BaseRes {
    private ApplyYoupinDetailBean msg;

    public ApplyYoupinDetailBean getMsg() {
        return msg;
    }

    public void setMsg(ApplyYoupinDetailBean msg) {
        this.msg = msg;
    }
}
