/*
 * Holds msg as a flat List of CouponBean on top of BaseRes, with no usable/unusable split.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.CouponBean;

import java.util.List;

public class CouponListRes extends BaseRes {

    private List<CouponBean> msg;

    public List<CouponBean> getMsg() {
        return msg;
    }

    public void setMsg(List<CouponBean> msg) {
        this.msg = msg;
    }

}
