/*
 * Response type extending BaseRes whose msg field carries one LiveFreeIntroduceBean, read and
 * replaced through getMsg and setMsg.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.LiveFreeIntroduceBean;

public class LiveFreeIntroduceRes  extends BaseRes {

    private LiveFreeIntroduceBean msg;

    public LiveFreeIntroduceBean getMsg() {
        return msg;
    }

    public void setMsg(LiveFreeIntroduceBean msg) {
        this.msg = msg;
    }


}
