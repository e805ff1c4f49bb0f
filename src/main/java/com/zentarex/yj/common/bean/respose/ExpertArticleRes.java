/*
 * Response type extending BaseRes whose msg field carries a list of ExpertArticleBean entries,
 * read and replaced through getMsg and setMsg.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.ExpertArticleBean;

import java.util.List;

public class ExpertArticleRes extends BaseRes {

    private List<ExpertArticleBean> msg;

    public List<ExpertArticleBean> getMsg() {
        return msg;
    }

    public void setMsg(List<ExpertArticleBean> msg) {
        this.msg = msg;
    }
}
