/*
 * Event pairing an int action with a CouponBean, plus a public expertId. The bean is null and the
 * ints are zero until set.
 */
package com.zentarex.yj.common.bean.event;

import com.zentarex.yj.common.bean.CouponBean;

public class RefreshCouponEvent {

    public int getAction() {
        return action;
    }

    public CouponBean getBean() {
        return bean;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setBean(CouponBean bean) {
        this.bean = bean;
    }

    private int action;
    private CouponBean bean;
    public int expertId;

}
