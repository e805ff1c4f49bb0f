package com.chuanglan.sdk.async;

import android.os.Handler;
import android.os.Looper;

/** Runs tasks on the main thread. */
public class MainHandler {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        HANDLER.postDelayed(runnable, delayMillis);
    }
}
