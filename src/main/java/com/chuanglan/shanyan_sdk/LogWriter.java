/*
 * Writer that gathers characters into a buffer and sends each finished line to Log.d under a fixed
 * tag. A newline triggers the send and is itself dropped, while flush and close send any partial
 * line.
 */
package com.chuanglan.shanyan_sdk;

import android.util.Log;

import java.io.Writer;

public final class LogWriter extends Writer {
    public StringBuilder buffer = new StringBuilder(128);
    public final String tag;

    /** Construct a new logging writer that logs each line under the given tag. */
    public LogWriter(String tag) {
        this.tag = tag;
    }

    public final void flushLine() {
        // An empty buffer logs nothing, so "a\n\nb" logs "a" once and keeps "b" waiting.
        if (buffer.length() <= 0) {
            return;
        }
        Log.d(tag, buffer.toString());
        buffer.delete(0, buffer.length());
    }

    @Override
    public void close() {
        flushLine();
    }

    @Override
    public void flush() {
        flushLine();
    }

    @Override
    public void write(char[] cbuf, int off, int len) {
        for (int c = 0; c < len; c++) {
            char ch = cbuf[off + c];
            if (ch == '\n') {
                flushLine();
            } else {
                buffer.append(ch);
            }
        }
    }
}
