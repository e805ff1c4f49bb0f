/*
 * Runs each task at once on the calling thread, so execute returns only after the task finishes.
 * getInstance creates one shared instance lazily, using double-checked locking on a volatile
 * field.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.RequiresApi;

import java.util.concurrent.Executor;

@RequiresApi(21)
public final class DirectExecutor implements Executor {
    public static volatile DirectExecutor instance;

    public static Executor getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (DirectExecutor.class) {
            if (instance == null) {
                instance = new DirectExecutor();
            }
        }
        return instance;
    }

    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
