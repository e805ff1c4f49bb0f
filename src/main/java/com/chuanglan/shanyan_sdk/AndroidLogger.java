/*
 * Adapts the Logger interface from uk.co.senab.photoview.log to android.util.Log, so that
 * library's messages go to logcat. Each method forwards its tag, message and, where given,
 * Throwable unchanged to the Log method of the same letter.
 */
package com.chuanglan.shanyan_sdk;

import android.util.Log;

import uk.co.senab.photoview.log.Logger;

public class AndroidLogger implements Logger {

    @Override
    public int d(String tag, String msg) {
        return Log.d(tag, msg);
    }

    @Override
    public int e(String tag, String msg) {
        return Log.e(tag, msg);
    }

    @Override
    public int i(String tag, String msg) {
        return Log.i(tag, msg);
    }

    @Override
    public int v(String tag, String msg) {
        return Log.v(tag, msg);
    }

    @Override
    public int w(String tag, String msg) {
        return Log.w(tag, msg);
    }

    /**
     * The Throwable overloads also return whatever Log returns, so callers get the same int result
     * from either form.
     */
    @Override
    public int d(String tag, String msg, Throwable tr) {
        return Log.d(tag, msg, tr);
    }

    @Override
    public int e(String tag, String msg, Throwable tr) {
        return Log.e(tag, msg, tr);
    }

    @Override
    public int i(String tag, String msg, Throwable tr) {
        return Log.i(tag, msg, tr);
    }

    @Override
    public int v(String tag, String msg, Throwable tr) {
        return Log.v(tag, msg, tr);
    }

    @Override
    public int w(String tag, String msg, Throwable tr) {
        return Log.w(tag, msg, tr);
    }
}
