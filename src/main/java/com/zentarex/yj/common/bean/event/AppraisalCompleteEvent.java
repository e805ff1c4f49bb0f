/*
 * Mutable event holding four ints: id, type, action and offlineStatus. Each is read and written
 * through its own plain getter and setter, and all four stay zero until set.
 */
package com.zentarex.yj.common.bean.event;

public class AppraisalCompleteEvent {
    int id;
    int type;
    int action;
    int offlineStatus;

    public int getAction() {
        return action;
    }

    public int getId() {
        return id;
    }

    public int getOfflineStatus() {
        return offlineStatus;
    }

    public int getType() {
        return type;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOfflineStatus(int offlineStatus) {
        this.offlineStatus = offlineStatus;
    }

    public void setType(int type) {
        this.type = type;
    }
}
