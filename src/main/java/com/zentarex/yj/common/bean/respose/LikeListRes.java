/*
 * Holds a single LikeListBean, not a list, as msg on top of BaseRes.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.LikeListBean;

public class LikeListRes extends BaseRes {

    private LikeListBean msg;

    public LikeListBean getMsg() {
        return msg;
    }

    public void setMsg(LikeListBean msg) {
        this.msg = msg;
    }
}
