/*
 * Response extending BaseRes that carries a single GroupStatusBean in msg, which stays null until
 * setMsg runs.
 */
package com.zentarex.yj.common.bean.request;

import com.zentarex.yj.common.bean.GroupStatusBean;
import com.zentarex.yj.common.bean.respose.BaseRes;

public class GroupStatusRes extends BaseRes {

    private GroupStatusBean msg;

    public GroupStatusBean getMsg() {
        return msg;
    }

    public void setMsg(GroupStatusBean msg) {
        this.msg = msg;
    }


}
