/*
 * Response holder whose msg is a single Experts object rather than a list.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.Experts;

public class AllExpertsRes2 extends BaseRes {
    private Experts msg;

    public Experts getMsg() {
        return msg;
    }

    public void setMsg(Experts msg) {
        this.msg = msg;
    }
}
