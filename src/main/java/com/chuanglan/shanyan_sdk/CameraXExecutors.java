/*
 * Static pass-throughs to the executor factories in the internal executor utilities of androidx
 * CameraX. Code in this package can reach them without importing that class, and each method
 * returns whatever the androidx call returns.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

@RequiresApi(21)
public final class CameraXExecutors
{
    @NonNull
    public static Executor ioExecutor() {
        return androidx.camera.core.impl.utils.executor.CameraXExecutors.ioExecutor();
    }

    @NonNull
    public static Executor mainThreadExecutor()
    {
        return androidx.camera.core.impl.utils.executor.CameraXExecutors.mainThreadExecutor();
    }

    @NonNull
    public static Executor highPriorityExecutor()
    {
        return androidx.camera.core.impl.utils.executor.CameraXExecutors.highPriorityExecutor();
    }

    @NonNull
    public static ScheduledExecutorService scheduledExecutor()
    {
        // Hands back the main-thread executor, the same one mainThreadExecutor returns, typed as a
        // ScheduledExecutorService.
        return androidx.camera.core.impl.utils.executor.CameraXExecutors.mainThreadExecutor();
    }

    @NonNull
    public static ScheduledExecutorService handlerScheduledExecutor(@NonNull final Handler handler) {
        return androidx.camera.core.impl.utils.executor.CameraXExecutors.newHandlerExecutor(handler);
    }

    @NonNull
    public static Executor sequentialExecutor(@NonNull final Executor executor) {
        // Tasks given to the result run one after another, in submission order, on the wrapped
        // executor.
        return androidx.camera.core.impl.utils.executor.CameraXExecutors.newSequentialExecutor(executor);
    }
}
