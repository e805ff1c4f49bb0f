/*
 * Response type extending BaseRes whose msg field carries one UserScondaryBean, read and replaced
 * through getMsg and setMsg.
 */
package com.zentarex.yj.common.bean.respose;

public class UserScondaryRes extends BaseRes {

    private UserScondaryBean msg;

    public UserScondaryBean getMsg() {
        return msg;
    }

    public void setMsg(UserScondaryBean msg) {
        this.msg = msg;
    }

}
