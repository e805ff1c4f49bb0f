/*
 * Holds msg as a List of FollowUserBean on top of BaseRes, read and replaced through its getter
 * and setter.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.FollowUserBean;

import java.util.List;

public class FollowUserRes extends BaseRes {

    private List<FollowUserBean> msg;

    public List<FollowUserBean> getMsg() {
        return msg;
    }

    public void setMsg(List<FollowUserBean> msg) {
        this.msg = msg;
    }
}
