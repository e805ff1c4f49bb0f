/*
 * Static wrapper over android.util.Log under the tag "OpenInstall" that builds each message with
 * String.format and drops every message while enabled is false.
 */
package com.chuanglan.shanyan_sdk;

import android.util.Log;

public class OpenInstallLogger {

    private static final String TAG = "OpenInstall";

    /**
     * Checked before formatting, so disabled calls also skip the String.format work.
     */
    public static boolean enabled = true;

    public static void debug(String format, Object... args) {
        if (!enabled) return;
        Log.d(TAG, String.format(format, args));
    }

    public static void warn(String format, Object... args) {
        if (!enabled) return;
        Log.w(TAG, String.format(format, args));
    }

    public static void error(String format, Object... args) {
        if (!enabled) return;
        Log.e(TAG, String.format(format, args));
    }
}
