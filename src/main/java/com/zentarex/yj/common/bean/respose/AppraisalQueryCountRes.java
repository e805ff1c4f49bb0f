/*
 * Response holder carrying one QueryCountBean in msg beside the inherited status fields.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.QueryCountBean;

public class AppraisalQueryCountRes extends BaseRes {
    private QueryCountBean msg;

    public QueryCountBean getMsg() {
        return msg;
    }

    public void setMsg(QueryCountBean msg) {
        this.msg = msg;
    }
}
