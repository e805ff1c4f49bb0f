/*
 * Response holder whose msg is a list of ExpertBean entries, beside the inherited status fields.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.ExpertBean;

import java.util.List;

public class AllExpertsRes extends BaseRes {
    private List<ExpertBean> msg;

    public List<ExpertBean> getMsg() {
        return msg;
    }

    public void setMsg(List<ExpertBean> msg) {
        this.msg = msg;
    }
}
