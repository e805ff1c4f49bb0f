/*
 * Holds a single CommentReplyBean as msg, not a list, extending BaseRes with a plain getter and
 * setter.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.CommentReplyBean;

public class CommentReplyListRes extends BaseRes {

    private CommentReplyBean msg;

    public CommentReplyBean getMsg() {
        return msg;
    }

    public void setMsg(CommentReplyBean msg) {
        this.msg = msg;
    }
}
