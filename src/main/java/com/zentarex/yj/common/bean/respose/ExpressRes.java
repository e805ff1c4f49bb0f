/*
 * Holds msg as a List of ExpressBean on top of BaseRes; the getter returns the stored list
 * reference itself.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.ExpressBean;

import java.util.List;

public class ExpressRes extends BaseRes {

    private List<ExpressBean> msg;

    public List<ExpressBean> getMsg() {
        return msg;
    }

    public void setMsg(List<ExpressBean> msg) {
        this.msg = msg;
    }
}
