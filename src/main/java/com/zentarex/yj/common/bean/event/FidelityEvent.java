/*
 * Event extending BaseBean that adds one int action, which is zero until set.
 */
package com.zentarex.yj.common.bean.event;

import com.zentarex.yj.common.bean.BaseBean;

public class FidelityEvent extends BaseBean {
    int action;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
