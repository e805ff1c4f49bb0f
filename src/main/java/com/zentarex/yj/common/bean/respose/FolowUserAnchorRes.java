/*
 * Holds one FollowInfo as msg on top of BaseRes, with a plain getter and setter.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.user.FollowInfo;

public class FolowUserAnchorRes extends BaseRes {
    private FollowInfo msg;

    public FollowInfo getMsg() {
        return msg;
    }

    public void setMsg(FollowInfo msg) {
        this.msg = msg;
    }
}
