/*
 * Response holder whose msg is a list of AgesBean entries, beside the inherited status fields.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.AgesBean;

import java.util.List;

public class AgesRes extends BaseRes {
    private List<AgesBean> msg;

    public List<AgesBean> getMsg() {
        return msg;
    }

    public void setMsg(List<AgesBean> msg) {
        this.msg = msg;
    }
}
