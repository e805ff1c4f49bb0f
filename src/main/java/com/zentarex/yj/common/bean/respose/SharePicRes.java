/*
 * Extends BaseRes with one SharePicBean payload in msg, read and replaced through its getter and
 * setter.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.SharePicBean;

/**
 * 获取分享图
 */

public class SharePicRes extends BaseRes {

    private SharePicBean msg;

    public SharePicBean getMsg() {
        return msg;
    }

    public void setMsg(SharePicBean msg) {
        this.msg = msg;
    }
}
