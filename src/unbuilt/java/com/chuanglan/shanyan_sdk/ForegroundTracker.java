/*
 * Tracks whether the app is in the foreground from activity pause and resume callbacks. A resume
 * cancels any pending pause task and reports onForegrounded only if foreground was false. A pause
 * marks the tracker paused and posts a SaveTask on the main thread after 500 ms, replacing any
 * earlier one, so a quick switch to another activity cancels the task before it runs.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class ForegroundTracker extends ActivityLifecycleAdapter {
    public Runnable pendingPause = null;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public volatile boolean foreground = false;
    public volatile boolean paused = true;

    public ForegroundTracker() {
    }

    public abstract void onForegrounded(long timeMillis);

    public abstract void onBackgrounded(long timeMillis);

    @Override
    public void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
        this.paused = true;
        // Removing the earlier task first keeps at most one delayed task queued, so repeated
        // pauses restart the 500 ms wait.
        if (this.pendingPause != null) {
            this.handler.removeCallbacks(this.pendingPause);
        }

        this.handler.postDelayed(this.pendingPause = new SaveTask(this), 500L);
    }

    public static boolean setForeground(ForegroundTracker viewHelper, boolean value) {
        return viewHelper.foreground = value;
    }

    public static boolean isForeground(ForegroundTracker viewHelper) {
        return viewHelper.foreground;
    }

    public static boolean isPaused(ForegroundTracker viewHelper) {
        return viewHelper.paused;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        // Read before foreground is set, so onForegrounded fires only on a change from false to
        // true.
        boolean wasBackgrounded = !this.foreground;
        this.foreground = true;
        this.paused = false;
        if (this.pendingPause != null) {
            this.handler.removeCallbacks(this.pendingPause);
            this.pendingPause = null;
        }

        if (wasBackgrounded) {
            this.onForegrounded(System.currentTimeMillis());
        }

    }
}
