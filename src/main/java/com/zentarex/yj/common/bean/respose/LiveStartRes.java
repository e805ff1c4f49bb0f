/*
 * Holds one LiveBean as msg, the same payload type as LiveDetailRes.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.LiveBean;

public class LiveStartRes extends BaseRes {

    private LiveBean msg;

    public LiveBean getMsg() {
        return msg;
    }

    public void setMsg(LiveBean msg) {
        this.msg = msg;
    }

}
