package com.chuanglan.shanyan_sdk;

import android.util.Log;

/**
 * The app's log helper: messages without a tag go under "YJ". debug logs at debug level, info at
 * info level, warn at warning level, each with or without a tag.
 */
public class AppLogger {
    private static final String TAG = "YJ";

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void warn(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }
}
