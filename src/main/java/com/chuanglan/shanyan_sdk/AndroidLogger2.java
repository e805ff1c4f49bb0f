/*
 * Adapts the SLF4J logger API onto Android's Log class, using the logger name as the Log tag. Each
 * SLF4J level maps to a fixed Android priority: trace 2, debug 3, info 4, warn 5, error 6. Calls
 * with placeholder arguments go through log, which formats the message; plain messages and
 * messages with a throwable go through logThrowable. Both check isLoggable first, so a disabled
 * level does no formatting. printLog is the only method that writes, and it appends the stack
 * trace of any throwable to the same entry.
 */
package com.chuanglan.shanyan_sdk;

import android.util.Log;

import org.slf4j.helpers.FormattingTuple;
import org.slf4j.helpers.MarkerIgnoringBase;
import org.slf4j.helpers.MessageFormatter;

public class AndroidLogger2 extends MarkerIgnoringBase {
    private static final long serialVersionUID = -1227274521521287937L;

    public AndroidLogger2(String name) {
        this.name = name;
    }

    /**
     * The level check runs before MessageFormatter, so a disabled level builds no string.
     * arrayFormat fills each '{}' with the next argument in order. Any throwable it takes out of
     * the arguments is passed to printLog so its stack trace is printed.
     */
    public final void log(int priority, String format, Object... args) {
        if (this.isLoggable(priority)) {
            FormattingTuple result = MessageFormatter.arrayFormat(format, args);
            this.printLog(priority, result.getMessage(), result.getThrowable());
        }

    }

    /**
     * The answer comes entirely from Log.isLoggable for this logger's name as tag. This class
     * keeps no level state of its own.
     */
    public final boolean isLoggable(int priority) {
        return Log.isLoggable(this.name, priority);
    }

    /**
     * The message is printed as given, with no placeholder substitution. Used by every
     * single-message and message-plus-throwable override.
     */
    public final void logThrowable(int priority, String message, Throwable throwable) {
        if (this.isLoggable(priority)) {
            this.printLog(priority, message, throwable);
        }

    }

    /**
     * Writes without checking the level, so callers must do that check. With a throwable, the
     * entry becomes the message, a newline, then Log.getStackTraceString output. For example,
     * message "failed" gives "failed\n" followed by the trace lines, all under one tag.
     */
    public final void printLog(int priority, String message, Throwable throwable) {
        String text = message;
        if (throwable != null) {
            text = message + "\n" + Log.getStackTraceString(throwable);
        }

        Log.println(priority, this.name, text);
    }

    /**
     * The single-message overrides skip formatting and pass a null throwable, so printLog writes
     * the message alone.
     */
    @Override
    public void debug(String message) {
        this.logThrowable(3, message, null);
    }

    @Override
    public void error(String message) {
        this.logThrowable(6, message, null);
    }

    @Override
    public void info(String message) {
        this.logThrowable(4, message, null);
    }

    /**
     * Each is*Enabled check uses the same priority as the matching log method, so a true result
     * means that method will print.
     */
    @Override
    public boolean isDebugEnabled() {
        return this.isLoggable(3);
    }

    @Override
    public boolean isErrorEnabled() {
        return this.isLoggable(6);
    }

    @Override
    public boolean isInfoEnabled() {
        return this.isLoggable(4);
    }

    @Override
    public boolean isTraceEnabled() {
        return this.isLoggable(2);
    }

    @Override
    public boolean isWarnEnabled() {
        return this.isLoggable(5);
    }

    @Override
    public void trace(String message) {
        this.logThrowable(2, message, null);
    }

    @Override
    public void warn(String message) {
        this.logThrowable(5, message, null);
    }

    /**
     * One- and two-argument overloads wrap their arguments into log's varargs array, so the '{}'
     * pattern is only formatted when the level is enabled.
     */
    @Override
    public void debug(String format, Object arg) {
        this.log(3, format, arg);
    }

    @Override
    public void error(String format, Object arg) {
        this.log(6, format, arg);
    }

    @Override
    public void info(String format, Object arg) {
        this.log(4, format, arg);
    }

    @Override
    public void trace(String format, Object arg) {
        this.log(2, format, arg);
    }

    @Override
    public void warn(String format, Object arg) {
        this.log(5, format, arg);
    }

    @Override
    public void debug(String format, Object arg1, Object arg2) {
        this.log(3, format, arg1, arg2);
    }

    @Override
    public void error(String format, Object arg1, Object arg2) {
        this.log(6, format, arg1, arg2);
    }

    @Override
    public void info(String format, Object arg1, Object arg2) {
        this.log(4, format, arg1, arg2);
    }

    @Override
    public void trace(String format, Object arg1, Object arg2) {
        this.log(2, format, arg1, arg2);
    }

    @Override
    public void warn(String format, Object arg1, Object arg2) {
        this.log(5, format, arg1, arg2);
    }

    /**
     * The varargs overloads pass their array straight through as log's argument list.
     */
    @Override
    public void debug(String format, Object... args) {
        this.log(3, format, args);
    }

    @Override
    public void error(String format, Object... args) {
        this.log(6, format, args);
    }

    @Override
    public void info(String format, Object... args) {
        this.log(4, format, args);
    }

    @Override
    public void trace(String format, Object... args) {
        this.log(2, format, args);
    }

    @Override
    public void warn(String format, Object... args) {
        this.log(5, format, args);
    }

    /**
     * Throwable overloads keep the message text verbatim and add the throwable's stack trace below
     * it.
     */
    @Override
    public void debug(String message, Throwable throwable) {
        this.logThrowable(3, message, throwable);
    }

    @Override
    public void error(String message, Throwable throwable) {
        this.logThrowable(6, message, throwable);
    }

    @Override
    public void info(String message, Throwable throwable) {
        this.logThrowable(4, message, throwable);
    }

    @Override
    public void trace(String message, Throwable throwable) {
        this.logThrowable(2, message, throwable);
    }

    @Override
    public void warn(String message, Throwable throwable) {
        this.logThrowable(5, message, throwable);
    }
}
