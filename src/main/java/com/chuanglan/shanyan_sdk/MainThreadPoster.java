package com.chuanglan.shanyan_sdk;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task on the main thread, for callers on timer or worker threads.
 */
public final class MainThreadPoster {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }
}
