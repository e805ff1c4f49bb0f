/*
 * Holds one FriendPayBean as msg on top of BaseRes, with a plain getter and setter.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.FriendPayBean;

public class FriendPayRes extends BaseRes {

    private FriendPayBean msg;

    public FriendPayBean getMsg() {
        return msg;
    }

    public void setMsg(FriendPayBean msg) {
        this.msg = msg;
    }
}
