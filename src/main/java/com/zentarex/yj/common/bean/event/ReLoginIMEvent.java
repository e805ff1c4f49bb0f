package com.zentarex.yj.common.bean.event;

/**
 * Posted when the user is to be signed in to IM again; action 1 is sent once the account is
 * known.
 */
public class ReLoginIMEvent {
    private int action;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
