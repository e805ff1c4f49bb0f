/*
 * Holds an EntityAppraisalDetailBean in msg on top of BaseRes; the getter returns null until
 * setMsg has stored a value.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.EntityAppraisalDetailBean;

public class EntityAppraisalDetailRes extends BaseRes {

    private EntityAppraisalDetailBean msg;

    public EntityAppraisalDetailBean getMsg() {
        return msg;
    }

    public void setMsg(EntityAppraisalDetailBean msg) {
        this.msg = msg;
    }
}
