package com.chuanglan.shanyan_sdk;

import android.util.Log;

/**
 * The app's log helper: messages without a tag go under "YJ". a/b log at debug level, c/d at
 * info level, e/f at warning level.
 */
public class AppLogger {
    private static final String TAG = "YJ";

    public static void a(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void b(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void c(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void f(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }
}
