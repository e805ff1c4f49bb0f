/*
 * Event with a single timeout flag, false by default and changed through setTimeout.
 */
package com.zentarex.yj.common.bean.event;

public class CountDownEvent {
    private boolean isTimeout;

    public boolean isTimeout() {
        return isTimeout;
    }

    public void setTimeout(boolean timeout) {
        isTimeout = timeout;
    }
}
