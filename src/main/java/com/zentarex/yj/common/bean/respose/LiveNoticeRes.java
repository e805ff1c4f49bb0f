/*
 * Holds one LiveNoticelInfo as msg on top of BaseRes, read and replaced through a plain getter and
 * setter.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.LiveNoticelInfo;

public class LiveNoticeRes extends BaseRes {

    private LiveNoticelInfo msg;

    public LiveNoticelInfo getMsg() {
        return msg;
    }

    public void setMsg(LiveNoticelInfo msg) {
        this.msg = msg;
    }

}
