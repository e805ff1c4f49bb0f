/*
 * Immutable holder for one CameraConfigHolder, exposed as a public final field; the constructor is
 * marked library-scoped through RestrictTo.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.camera.camera2.interop.ExperimentalCamera2Interop;

/**
 * 持有 Camera2 互操作配置。
 */
@RequiresApi(21)
@ExperimentalCamera2Interop
public final class CameraInteropConfig {

    public final CameraConfigHolder camera2Config;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public CameraInteropConfig(@NonNull CameraConfigHolder camera2Config) {
        this.camera2Config = camera2Config;
    }
}
