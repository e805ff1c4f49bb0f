/*
 * Response type extending BaseRes whose msg field carries one AppraisalNumBean, read and replaced
 * through getMsg and setMsg.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.AppraisalNumBean;

public class AppraisalNumRes  extends BaseRes {

    private AppraisalNumBean msg;

    public AppraisalNumBean getMsg() {
        return msg;
    }

    public void setMsg(AppraisalNumBean msg) {
        this.msg = msg;
    }

}
