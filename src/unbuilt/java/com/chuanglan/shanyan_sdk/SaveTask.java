/*
 * Runnable that, only while tracker reports both foreground and paused, clears its foreground flag
 * and calls onBackgrounded with the current wall-clock time.
 */
package com.chuanglan.shanyan_sdk;

public class SaveTask implements Runnable{
    public final ForegroundTracker tracker;

    public SaveTask(ForegroundTracker foregroundTracker) {
        tracker = foregroundTracker;
    }

    @Override
    public void run() {
        if (ForegroundTracker.isForeground(tracker) && ForegroundTracker.isPaused(tracker)) {
            ForegroundTracker.setForeground(tracker, false);
            tracker.onBackgrounded(System.currentTimeMillis());
        }
    }
}
