/*
 * Every method has an empty body, so calls take their arguments and do nothing, flush included.
 */
package com.chuanglan.shanyan_sdk;

public final class LogUtil2 {
    public static void logMessage(final String message) {
        // no-op
    }

    public static void logWithValue(final String message, final Object value) {
        // no-op
    }

    public static void logWithArgs(final String message, final Object arg1, final Object arg2, final Object arg3) {
        // no-op
    }

    public static void flush() {
        // no-op
    }
}
