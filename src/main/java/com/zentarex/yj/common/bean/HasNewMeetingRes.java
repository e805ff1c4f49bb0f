/*
 * Extends BaseRes and adds a msg field for the HasNewMeetingBean payload, which stays null until
 * setMsg runs.
 */
package com.zentarex.yj.common.bean;

import com.zentarex.yj.common.bean.respose.BaseRes;

public class HasNewMeetingRes extends BaseRes {
    private HasNewMeetingBean msg;

    public HasNewMeetingBean getMsg() {
        return msg;
    }

    public void setMsg(HasNewMeetingBean msg) {
        this.msg = msg;
    }
}
