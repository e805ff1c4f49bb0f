package com.zentarex.yj.common.bean.event;

/**
 * Posted when an order's details changed, so the screens showing that order reload it.
 */
public class OrderDetailEvent {

    private int action;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
