/*
 * Event carrying an action, an action serial string and a type. getActionSn maps a null serial to
 * an empty string, and the two ints default to zero.
 */
package com.zentarex.yj.common.bean.event;

public class RewardEvent {

    private int action;
    private String actionSn;
    private int type;
    public int getAction() {
        return action;
    }

    public String getActionSn() {
        return actionSn==null?"":actionSn;
    }

    public int getType() {
        return type;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setActionSn(String actionSn) {
        this.actionSn = actionSn;
    }

    public void setType(int type) {
        this.type = type;
    }

}
