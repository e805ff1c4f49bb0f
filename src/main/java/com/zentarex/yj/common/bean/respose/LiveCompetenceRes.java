/*
 * Holds one LiveCompetence as msg on top of BaseRes, read and replaced through a plain getter and
 * setter.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.LiveCompetence;

public class LiveCompetenceRes extends BaseRes {

    private LiveCompetence msg;

    public LiveCompetence getMsg() {
        return msg;
    }

    public void setMsg(LiveCompetence msg) {
        this.msg = msg;
    }
}
