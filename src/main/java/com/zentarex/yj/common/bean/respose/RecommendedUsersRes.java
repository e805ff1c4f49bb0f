/*
 * Response type extending BaseRes whose msg field carries a list of RecommendedUsers entries, read
 * and replaced through getMsg and setMsg.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.RecommendedUsers;

import java.util.List;

public class RecommendedUsersRes  extends BaseRes {


    private List<RecommendedUsers> msg;

    public List<RecommendedUsers> getMsg() {
        return msg;
    }

    public void setMsg(List<RecommendedUsers> msg) {
        this.msg = msg;
    }



}
