package com.zentarex.yj.common.bean.event;

/**
 * Posted when an expert's appraisal reply was sent (written from ReplyActivity, which sets type 1
 * and action 1).
 */
public class ReplyEvent {
    private int type;
    private int action;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
