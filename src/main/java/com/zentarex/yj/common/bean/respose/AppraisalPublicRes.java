/*
 * Response holder carrying one AppraisalPublicBean in msg beside the inherited status fields.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.AppraisalPublicBean;

public class AppraisalPublicRes extends BaseRes {
    private AppraisalPublicBean msg;

    public AppraisalPublicBean getMsg() {
        return msg;
    }

    public void setMsg(AppraisalPublicBean msg) {
        this.msg = msg;
    }
}
