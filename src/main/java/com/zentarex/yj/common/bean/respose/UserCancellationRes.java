/*
 * Extends BaseRes with one UserCancellationBean payload in msg, read and replaced through a plain
 * getter and setter.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.UserCancellationBean;

/**
 * 用户注销信息
 */

public class UserCancellationRes extends BaseRes {

 private UserCancellationBean msg;

    public UserCancellationBean getMsg() {
        return msg;
    }

    public void setMsg(UserCancellationBean msg) {
        this.msg = msg;
    }
}
