/*
 * Extends BaseRes with one PopShowBean in msg; the accessors read and replace it without checks or
 * copying.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.PopShowBean;

/**
 * 是否展示弹窗返回
 */

public class PopShowRes extends BaseRes {

    private PopShowBean msg;

    public PopShowBean getMsg() {
        return msg;
    }

    public void setMsg(PopShowBean msg) {
        this.msg = msg;
    }
}
