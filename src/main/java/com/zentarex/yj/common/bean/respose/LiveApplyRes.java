/*
 * Holds one LiveApplyBean as msg on top of BaseRes, with a plain getter and setter.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.LiveApplyBean;

public class LiveApplyRes extends BaseRes {

    private LiveApplyBean msg;

    public LiveApplyBean getMsg() {
        return msg;
    }

    public void setMsg(LiveApplyBean msg) {
        this.msg = msg;
    }

}
