/*
 * Event holding a single int action, which is zero until setAction is called.
 */
package com.zentarex.yj.common.bean.event;

/**
 *    通知我的X购买状态
 */
public class XGgoumaiEvent {

    int action;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
