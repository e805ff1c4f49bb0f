/*
 * Response holder carrying one AppraisalDetailBean in msg beside the inherited status fields.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.AppraisalDetailBean;

public class AppraisalDetailRes extends BaseRes {
    private AppraisalDetailBean msg;

    public AppraisalDetailBean getMsg() {
        return msg;
    }

    public void setMsg(AppraisalDetailBean msg) {
        this.msg = msg;
    }
}
