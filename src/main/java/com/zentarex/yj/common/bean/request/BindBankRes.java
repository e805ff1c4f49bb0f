/*
 * Response extending BaseRes whose msg holds a list of BindBankBean; getMsg returns the stored
 * list itself, null before setMsg.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.BindBankBean;
import com.zentarex.yj.common.bean.respose.BaseRes;

import java.util.List;

public class BindBankRes extends BaseRes {

    private List<BindBankBean> msg;

    public List<BindBankBean> getMsg() {
        return msg;
    }

    public void setMsg(List<BindBankBean> msg) {
        this.msg = msg;
    }
}
