/*
 * Response holder whose msg is a list of ClassfyBean entries, beside the inherited BaseRes status
 * fields.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.ClassfyBean;

import java.util.List;

public class AllClassfyRes extends BaseRes {
    private List<ClassfyBean> msg;

    public List<ClassfyBean> getMsg() {
        return msg;
    }

    public void setMsg(List<ClassfyBean> msg) {
        this.msg = msg;
    }
}
