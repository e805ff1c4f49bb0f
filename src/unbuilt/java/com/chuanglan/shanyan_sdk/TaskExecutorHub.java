/*
 * Process-wide executor hub: a lazily created singleton that forwards disk I/O work, main-thread
 * posts and main-thread checks to a delegate, which starts as a DefaultTaskExecutor. The two
 * static Executor fields route through getInstance, so they follow whatever delegate is current.
 */
package com.chuanglan.shanyan_sdk;

import androidx.arch.core.executor.DefaultTaskExecutor;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.concurrent.Executor;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class TaskExecutorHub extends TaskExecutor {
    @NonNull
    public final TaskExecutor defaultExecutor;

    public volatile static TaskExecutorHub instance;

    public static final @NonNull Executor mainThreadExecutor = runnable -> runOnMainThread(runnable);
    public static final @NonNull Executor diskIoExecutor = runnable -> runOnDiskIo(runnable);

    public TaskExecutorHub() {
        defaultExecutor = new DefaultTaskExecutor();
        delegate = defaultExecutor;
    }

    @NonNull
    public static TaskExecutorHub getInstance() {
        // Double-checked locking: the volatile field makes the unlocked read see a fully built
        // instance, and the locked recheck keeps two threads from creating separate ones.
        if (instance != null) {
            return instance;
        }
        synchronized (TaskExecutorHub.class) {
            if (instance == null) {
                instance = new TaskExecutorHub();
            }
        }
        return instance;
    }

    public static void runOnMainThread(Runnable command) {
        getInstance().postToMainThread(command);
    }

    public static void runOnDiskIo(Runnable command) {
        getInstance().executeOnDiskIO(command);
    }

    /**
     * Public and non-final, so replacing it redirects all three forwarded calls.
     */
    @NonNull
    public TaskExecutor delegate;

    @Override
    public void executeOnDiskIO(@NonNull Runnable runnable) {
        delegate.executeOnDiskIO(runnable);
    }

    @Override
    public boolean isMainThread() {
        return delegate.isMainThread();
    }

    @Override
    public void postToMainThread(@NonNull Runnable runnable) {
        delegate.postToMainThread(runnable);
    }

}
