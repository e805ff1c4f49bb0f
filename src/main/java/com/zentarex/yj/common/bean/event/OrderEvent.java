/*
 * Event with type and action ints plus a public auctionId that defaults to 0. It is built either
 * empty or with type and action, in that argument order.
 */
package com.zentarex.yj.common.bean.event;

public class OrderEvent {
    public int auctionId = 0;

    public OrderEvent() {
    }

    public int getAction() {
        return action;
    }

    public int getType() {
        return type;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setType(int type) {
        this.type = type;
    }

    private int action;
    private int type;

    public OrderEvent(int type, int action) {
        this.type = type;
        this.action = action;
    }
}
