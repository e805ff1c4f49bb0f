package com.chuanglan.shanyan_sdk;

import android.util.Log;

/**
 * Logs exceptions that the callers catch and carry on after (written from its callers: JsonUtils,
 * DialogUtil, Letter, RsaUtils2, SecureMessageCodec).
 */
public class ExceptionLogger {
    private static final String TAG = "mspl";

    public static void log(Throwable e) {
        Log.e(TAG, "", e);
    }

    public static void debug(Throwable e) {
        Log.d(TAG, "", e);
    }

    public static void error(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }
}
