/*
 * Holds msg as a List of LiveMaijiaBean on top of BaseRes; the getter returns the stored list
 * reference itself.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.LiveMaijiaBean;

import java.util.List;

public class LiveMaijiaRes extends BaseRes {

    private List<LiveMaijiaBean> msg;

    public List<LiveMaijiaBean> getMsg() {
        return msg;
    }

    public void setMsg(List<LiveMaijiaBean> msg) {
        this.msg = msg;
    }

}
