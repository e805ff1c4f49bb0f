package com.chuanglan.shanyan_sdk;

import android.os.SystemClock;

/**
 * A per-screen guard against repeated taps: allowClick() lets one action through and refuses the next ones
 * until the interval has passed since the last accepted one.
 */
public class RepeatClickGuard {
    private final long interval;
    private long lastTime;

    public RepeatClickGuard() {
        this(500L);
    }

    public RepeatClickGuard(long interval) {
        this.interval = interval;
        this.lastTime = -interval;
    }

    public boolean allowClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastTime < interval) {
            return false;
        }
        lastTime = now;
        return true;
    }
}
