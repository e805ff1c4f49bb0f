/*
 * Event carrying a single clear flag, which stays false until setClear is called.
 */
package com.zentarex.yj.common.bean.event;

public class ApprecitateEvent {
    boolean isClear;

    public boolean isClear() {
        return isClear;
    }

    public void setClear(boolean clear) {
        isClear = clear;
    }
}
