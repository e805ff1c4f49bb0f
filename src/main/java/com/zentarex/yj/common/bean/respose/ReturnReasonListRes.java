/*
 * Extends BaseRes with a list of ReturnReasonInfoBean entries in msg; the getter returns null if
 * the setter was never called.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.ReturnReasonInfoBean;

import java.util.List;

public class ReturnReasonListRes extends BaseRes {


    private List<ReturnReasonInfoBean> msg;


    public List<ReturnReasonInfoBean> getMsg() {
        return msg;
    }

    public void setMsg(List<ReturnReasonInfoBean> msg) {
        this.msg = msg;
    }
}
