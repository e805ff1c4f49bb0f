package com.chuanglan.shanyan_sdk;

import android.os.Looper;

/**
 * A utility class for dealing with thread.
 *
 */
public final class ThreadUtils {

    /**
     * Determines if execution is running on main thread.
     */
    public static boolean isMainThread() {
        // myLooper returns null on threads without a looper, so those threads report false.
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
