/*
 * Information completion progress response, carrying a list of PhysicalProgressBean entries in msg
 * beside the inherited BaseRes status fields.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.PhysicalProgressBean;
import com.zentarex.yj.common.bean.respose.BaseRes;

import java.util.List;

/**
 * Description:信息完成度
 */
public class PhysicalProgressRes extends BaseRes {
    /**
     * Null until setMsg is called; no empty list is created by default.
     */
    private List<PhysicalProgressBean> msg;

    public List<PhysicalProgressBean> getMsg() {
        return msg;
    }

    public void setMsg(List<PhysicalProgressBean> msg) {
        this.msg = msg;
    }
}
