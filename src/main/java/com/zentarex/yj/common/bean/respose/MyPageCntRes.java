/*
 * Holds one MyPageCntBean as msg on top of BaseRes, with a plain getter and setter.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.MyPageCntBean;

public class MyPageCntRes extends BaseRes {

    private MyPageCntBean msg;

    public MyPageCntBean getMsg() {
        return msg;
    }

    public void setMsg(MyPageCntBean msg) {
        this.msg = msg;
    }

}
