/*
 * Response type extending BaseRes whose msg field carries a list of UserInterestBean entries, read
 * and replaced through getMsg and setMsg.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.UserInterestBean;

import java.util.List;

public class UserInterestRes  extends BaseRes {


    private List<UserInterestBean> msg;

    public List<UserInterestBean> getMsg() {
        return msg;
    }

    public void setMsg(List<UserInterestBean> msg) {
        this.msg = msg;
    }
}
