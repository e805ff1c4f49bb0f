/*
 * Event with three ints, type, action and sign, each read and set through its own getter and
 * setter and zero by default.
 */
package com.zentarex.yj.common.bean.event;

public class TabEvent {
    private int type;
    private int action;
    private int sign;

    public int getAction() {
        return action;
    }

    public int getSign() {
        return sign;
    }

    public int getType() {
        return type;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public void setType(int type) {
        this.type = type;
    }
}
