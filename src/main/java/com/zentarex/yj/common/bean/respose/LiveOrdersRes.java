/*
 * Holds a single LiveOrdersBean, not a list, as msg on top of BaseRes.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.LiveOrdersBean;

public class LiveOrdersRes extends BaseRes {

    private LiveOrdersBean msg;

    public LiveOrdersBean getMsg() {
        return msg;
    }

    public void setMsg(LiveOrdersBean msg) {
        this.msg = msg;
    }

}
