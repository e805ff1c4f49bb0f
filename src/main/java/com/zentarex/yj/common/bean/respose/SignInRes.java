/*
 * Extends BaseRes with one SignInBean payload in msg, held exactly as passed to the setter.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.SignInBean;

public class SignInRes extends BaseRes {

    private SignInBean msg;


    public SignInBean getMsg() {
        return msg;
    }

    public void setMsg(SignInBean msg) {
        this.msg = msg;
    }
}
