/*
 * Event holding three ints, cousid, type and action, each with its own getter and setter. All
 * three default to zero until set.
 */
package com.zentarex.yj.common.bean.event;

public class AudioPlayfinshEvent {

    private int cousid;
    private int type;
    private int action;

    public int getAction() {
        return action;
    }

    public int getCousid() {
        return cousid;
    }

    public int getType() {
        return type;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setCousid(int cousid) {
        this.cousid = cousid;
    }

    public void setType(int type) {
        this.type = type;
    }
}
