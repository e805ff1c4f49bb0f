/*
 * Schedules a login-token timeout: after timeoutTime milliseconds the callbacks receive
 * getTokenFailed with the timeout result code and its message with the timeout value appended. The
 * call also carries the request id and timing values passed in. All tasks share one single-thread
 * executor; shutdownNow discards those still pending, and the next scheduleTimeout creates a new
 * executor.
 */
package com.chuanglan.shanyan_sdk;

import com.chuanglan.shanyan_sdk.listener.LoginAuthCallbacks;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TimeoutScheduler {
    /**
     * Replaced by scheduleTimeout once shut down; both static methods lock the class, so
     * replacement and shutdown never interleave.
     */
    private static ScheduledExecutorService executor = new ScheduledThreadPoolExecutor(1);

    public static synchronized void shutdownExecutor() {
        ScheduledExecutorService scheduledExecutorService = executor;
        if (scheduledExecutorService != null) {
            scheduledExecutorService.shutdownNow();
        }
    }

    public static synchronized void scheduleTimeout(final String requestId, final long timeoutTime, final LoginAuthCallbacks callbacks, final long netInitStartTime, final long netInitEndTime, final long getPhoneInfoStartTime) {
        ScheduledExecutorService scheduledExecutorService = executor;
        if (scheduledExecutorService == null || scheduledExecutorService.isShutdown()) {
            executor = new ScheduledThreadPoolExecutor(1);
        }
        executor.schedule(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                LoginAuthCallbacks loginAuthCallbacks = callbacks;
                ResultCode resultCode = ResultCode.TIME_OUT_CODE;
                // For example, a 5000 ms timeout appends 5000 to the result code's message.
                loginAuthCallbacks.getTokenFailed(resultCode.getCode(), resultCode.getSubCode(), resultCode.getDetail(), resultCode.getMessage() + timeoutTime, requestId, netInitStartTime, netInitEndTime, getPhoneInfoStartTime);
            }
        }, timeoutTime, TimeUnit.MILLISECONDS);
    }
}
