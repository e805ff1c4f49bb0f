/*
 * Response holder carrying one ExpertVideoStatusBean in msg beside the inherited BaseRes status
 * fields.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.ExpertVideoStatusBean;

public class AppraisalExpertVideoStatusRes extends BaseRes {
    private ExpertVideoStatusBean msg;

    public ExpertVideoStatusBean getMsg() {
        return msg;
    }

    public void setMsg(ExpertVideoStatusBean msg) {
        this.msg = msg;
    }
}
