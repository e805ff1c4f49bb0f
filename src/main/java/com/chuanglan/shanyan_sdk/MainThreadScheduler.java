/*
 * Lazily creates one shared main-thread ScheduledExecutorService from CameraX and hands the same
 * instance to every caller of getScheduler.
 */
package com.chuanglan.shanyan_sdk;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.RequiresApi;

import java.util.concurrent.ScheduledExecutorService;

@RequiresApi(21)
public final class MainThreadScheduler {

    public static volatile ScheduledExecutorService scheduler;

    /**
     * 类似AndroidSchedulers.mainThread()的切换到主线程的ScheduledExecutorService
     */
    public static ScheduledExecutorService getScheduler() {
        // Fast path without locking; because the field is volatile, a value set by another thread
        // is visible here.
        if (scheduler != null) {
            return scheduler;
        }
        synchronized (MainThreadScheduler.class) {
            // Checked again under the lock, so two callers racing past the first check still
            // create only one executor.
            if (scheduler == null) {
                scheduler = CameraXExecutors.mainThreadExecutor();
            }
        }
        return scheduler;
    }
}
