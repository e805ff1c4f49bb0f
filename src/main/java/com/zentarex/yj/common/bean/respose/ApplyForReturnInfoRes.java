/*
 * Response holder carrying one ApplyForReturnInfo object in msg beside the inherited status
 * fields.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.ApplyForReturnInfo;

public class ApplyForReturnInfoRes extends BaseRes {
    private ApplyForReturnInfo msg;

    public ApplyForReturnInfo getMsg() {
        return msg;
    }

    public void setMsg(ApplyForReturnInfo msg) {
        this.msg = msg;
    }
}
