/*
 * Response holder for a list of ArticleCommentBean items; msg is public as well as reachable
 * through its getter and setter.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.ArticleCommentBean;

import java.util.List;

public class ArticleCommentRes extends BaseRes {
    public List<ArticleCommentBean> msg;

    public List<ArticleCommentBean> getMsg() {
        return msg;
    }

    public void setMsg(List<ArticleCommentBean> msg) {
        this.msg = msg;
    }
}
