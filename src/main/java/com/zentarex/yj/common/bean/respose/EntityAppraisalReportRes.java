/*
 * Holds an EntityAppraisalReportBean in msg on top of BaseRes; the getter returns null until
 * setMsg has stored a value.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.EntityAppraisalReportBean;

public class EntityAppraisalReportRes extends BaseRes {

    private EntityAppraisalReportBean msg;

    public EntityAppraisalReportBean getMsg() {
        return msg;
    }

    public void setMsg(EntityAppraisalReportBean msg) {
        this.msg = msg;
    }
}
