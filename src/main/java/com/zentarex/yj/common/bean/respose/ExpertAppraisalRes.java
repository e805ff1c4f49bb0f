/*
 * Response type extending BaseRes whose msg field carries a list of ExpertAppraisalBean entries,
 * read and replaced through getMsg and setMsg.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.ExpertAppraisalBean;

import java.util.List;

public class ExpertAppraisalRes extends BaseRes {

    private List<ExpertAppraisalBean> msg;

    public List<ExpertAppraisalBean> getMsg() {
        return msg;
    }

    public void setMsg(List<ExpertAppraisalBean> msg) {
        this.msg = msg;
    }
}
