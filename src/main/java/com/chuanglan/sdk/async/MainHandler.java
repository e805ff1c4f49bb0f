package com.chuanglan.sdk.async;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread through one shared handler.
 */
public class MainHandler {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        HANDLER.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        HANDLER.postDelayed(task, delayMillis);
    }

    /**
     * Drops the pending runs of this task.
     */
    public static void removeMessage(Runnable task) {
        HANDLER.removeCallbacks(task);
    }

    /**
     * Drops every pending task of this handler.
     */
    public static void removeAll() {
        HANDLER.removeCallbacksAndMessages(null);
    }
}
