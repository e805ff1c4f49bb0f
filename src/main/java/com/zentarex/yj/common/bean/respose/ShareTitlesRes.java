/*
 * Extends BaseRes with one ShareTitles object in msg, exposed by a plain getter and setter.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.ShareTitles;

public class ShareTitlesRes extends BaseRes {


    private ShareTitles msg;


    public ShareTitles getMsg() {
        return msg;
    }

    public void setMsg(ShareTitles msg) {
        this.msg = msg;
    }
}
