/*
 * Response holder carrying one ExpertStartAnswerBean in msg beside the inherited BaseRes status
 * fields.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.ExpertStartAnswerBean;

public class AppraisalTaskExpertRes extends BaseRes {
    private ExpertStartAnswerBean msg;

    public ExpertStartAnswerBean getMsg() {
        return msg;
    }

    public void setMsg(ExpertStartAnswerBean msg) {
        this.msg = msg;
    }
}
