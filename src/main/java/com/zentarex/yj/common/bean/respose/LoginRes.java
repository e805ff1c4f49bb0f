/*
 * Holds a PersonalInfo object as msg on top of BaseRes, with a plain getter and setter.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.PersonalInfo;

public class LoginRes extends BaseRes {

    private PersonalInfo msg;

    public PersonalInfo getMsg() {
        return msg;
    }

    public void setMsg(PersonalInfo msg) {
        this.msg = msg;
    }

}
