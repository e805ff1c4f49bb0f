/*
 * Holds one LiveIMBean as msg on top of BaseRes, with a plain getter and setter.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.LiveIMBean;

public class LiveIMRes extends BaseRes {

    private LiveIMBean msg;

    public LiveIMBean getMsg() {
        return msg;
    }

    public void setMsg(LiveIMBean msg) {
        this.msg = msg;
    }
}
