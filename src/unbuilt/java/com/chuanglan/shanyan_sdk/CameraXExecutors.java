package com.chuanglan.shanyan_sdk;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Static executor factories. Each one delegates to another type, which decides its behaviour.
 */
@RequiresApi(21)
public final class CameraXExecutors
{
    @NonNull
    public static Executor ioExecutor() {
        return w32.a();
    }

    @NonNull
    public static Executor mainThreadExecutor()
    {
        return h93.a();
    }

    @NonNull
    public static Executor highPriorityExecutor()
    {
        return bj3.a();
    }

    @NonNull
    public static ScheduledExecutorService scheduledExecutor()
    {
        return fg4.a();
    }

    @NonNull
    public static ScheduledExecutorService handlerScheduledExecutor(@NonNull final Handler handler) {
        // Returns a new instance for every call.
        return new m83(handler);
    }

    @NonNull
    public static Executor sequentialExecutor(@NonNull final Executor executor) {
        // Returns a new wrapper around the given executor on every call.
        return new oo6(executor);
    }
}
