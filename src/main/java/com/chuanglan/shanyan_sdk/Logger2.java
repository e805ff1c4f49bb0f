package com.chuanglan.shanyan_sdk;

import android.util.Log;

/**
 * The app's log helper under readable names: messages without a tag go under "YJ". log logs at
 * debug level, d and debug too.
 */
public class Logger2 {
    private static final String TAG = "YJ";

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
