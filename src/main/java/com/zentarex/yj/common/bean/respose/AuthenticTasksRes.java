/*
 * Response holder whose msg is a list of AuthenticTasksBean entries, beside the inherited retn,
 * desc and token.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.AuthenticTasksBean;

import java.util.List;

public class AuthenticTasksRes extends BaseRes {
    private List<AuthenticTasksBean> msg;

    public List<AuthenticTasksBean> getMsg() {
        return msg;
    }

    public void setMsg(List<AuthenticTasksBean> msg) {
        this.msg = msg;
    }
}
