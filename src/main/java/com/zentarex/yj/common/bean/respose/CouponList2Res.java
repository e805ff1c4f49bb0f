/*
 * Carries a Msg payload that splits coupons into two separate lists, usable and unusable, on top
 * of BaseRes. The outer class and its nested Msg both implement Serializable. The msg field is
 * public, so it can be set directly as well as through setMsg.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.CouponBean;

import java.io.Serializable;
import java.util.List;

public class CouponList2Res extends BaseRes implements Serializable {


    public Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    /**
     * Static nested class, so it can be created without an outer instance; each list is null until
     * its setter runs.
     */
    public static class Msg implements Serializable {
        private List<CouponBean> unusable;
        private List<CouponBean> usable;

        public List<CouponBean> getUnusable() {
            return unusable;
        }

        public List<CouponBean> getUsable() {
            return usable;
        }

        public void setUnusable(List<CouponBean> unusable) {
            this.unusable = unusable;
        }

        public void setUsable(List<CouponBean> usable) {
            this.usable = usable;
        }
    }
}
