/*
 * Schedules a delayed timeout failure on one shared single-thread executor. shutdownExecutor
 * cancels everything pending, and the next scheduleTimeout replaces the stopped executor.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoCallbacks;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TimeoutScheduler2 {
    /**
     * One worker thread, so timeout callbacks run one at a time, off the caller's thread.
     */
    private static ScheduledExecutorService executor = new ScheduledThreadPoolExecutor(1);

    // 立即关闭executor
    public static synchronized void shutdownExecutor() {
        // shutdownNow drops queued timeouts, so their failure callbacks never fire.
        if (executor != null) {
            executor.shutdownNow();
        }
    }

    public static synchronized void scheduleTimeout(final Context context, final long timeoutMilliseconds, final int timeoutStage, final GetPhoneInfoCallbacks listener, final long timeoutPageDisplay, final long timeoutGoToLogin, final long timeoutPhoneNumberLoading) {
        // A shut-down executor can't accept tasks, so a new one is built.
        if (executor == null || executor.isShutdown()) {
            executor = new ScheduledThreadPoolExecutor(1);
        }
        // Once the delay passes, the listener always gets the timeout failure, with
        // timeoutMilliseconds appended to the inner description. Nothing here cancels a single
        // scheduled timeout.
        executor.schedule(new Runnable() {
            @Override
            public void run() {
                listener.getPhoneInfoFailed(ResultCode.TIME_OUT_CODE.getCode(), ResultCode.TIME_OUT_CODE.getMessage(), ResultCode.TIME_OUT_CODE.getInnerCode(),
                        ResultCode.TIME_OUT_CODE.getInnerDescription() + timeoutMilliseconds, timeoutStage,
                        DeviceInfo2.getInstance().getDeviceInfo(context), timeoutPageDisplay, timeoutGoToLogin, timeoutPhoneNumberLoading);
            }
        }, timeoutMilliseconds, TimeUnit.MILLISECONDS);
    }
}
