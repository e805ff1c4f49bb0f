/*
 * Helpers for running work off and on the main thread: createExecutor gives a single-worker pool
 * whose named, max-priority thread comes from newThread, and mainHandler returns a Handler on the
 * main looper.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtils2 {
    /**
     * Create a single-thread {@link ThreadPoolExecutor} whose thread has the given name.
     */
    public static ThreadPoolExecutor createExecutor(@NonNull String name) {
        ThreadFactory threadFactory = (runnable) -> newThread(name, runnable);
        // Core size 0 plus allowCoreThreadTimeOut lets the one thread exit after 15 idle seconds;
        // the unbounded deque queues extra tasks, so tasks run one at a time in submission order.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1,
                15L, TimeUnit.SECONDS,
                new LinkedBlockingDeque<>(), threadFactory);
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    public static Thread newThread(String name, Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setPriority(Thread.MAX_PRIORITY);
        return thread;
    }

    public static Handler mainHandler() {
        // On API 28 and up the handler is created asynchronous; the nested class keeps the API 28
        // call out of the older branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return HandlerApi28Impl.createAsync(Looper.getMainLooper());
        } else {
            return new Handler(Looper.getMainLooper());
        }
    }
    @RequiresApi(28)
    public static class HandlerApi28Impl {
        @DoNotInline
        public static Handler createAsync(Looper looper) {
            return Handler.createAsync(looper);
        }
    }
}
