/*
 * Reads the IO executor option from a CameraX IoConfig: getExecutor expects the option to be set,
 * while getExecutorOrDefault returns the given fallback, possibly null, when it is absent.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.internal.IoConfig;

import java.util.concurrent.Executor;

public final class IoConfigExecutors {
    @NonNull
    public static Executor getExecutor(IoConfig ioConfig) {
        return ioConfig.retrieveOption(IoConfig.OPTION_IO_EXECUTOR);
    }

    @Nullable
    public static Executor getExecutorOrDefault(IoConfig ioConfig, @Nullable Executor valueIfMissing) {
        return ioConfig.retrieveOption(IoConfig.OPTION_IO_EXECUTOR, valueIfMissing);
    }
}
