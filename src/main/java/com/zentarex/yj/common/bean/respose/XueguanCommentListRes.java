/*
 * Extends BaseRes with a list of XueguancommentListBean entries in msg, stored and returned as the
 * same list object.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.XueguancommentListBean;

import java.util.List;

public class XueguanCommentListRes extends BaseRes {

    private List<XueguancommentListBean> msg;


    public List<XueguancommentListBean> getMsg() {
        return msg;
    }

    public void setMsg(List<XueguancommentListBean> msg) {
        this.msg = msg;
    }
}
