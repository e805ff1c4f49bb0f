/*
 * Camera feature checks that ignore their CameraInfo and FocusMeteringAction arguments and return
 * false, so callers always take the unsupported path.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.ExperimentalZeroShutterLag;
import androidx.camera.core.FocusMeteringAction;

/**
 * Utility functions for camera feature compatibility; every check reports the feature as unsupported.
 */
public final class CameraCompatUtils {

    /**
     * Marked as restricted to the library group, but it still returns false for every camera.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static boolean isZslSupported(CameraInfo cameraInfo) {
        return false;
    }

    @ExperimentalZeroShutterLag
    public static boolean isZeroShutterLagSupported(CameraInfo cameraInfo) {
        return false;
    }

    public static boolean isFocusMeteringSupported(
            CameraInfo cameraInfo,
            @NonNull FocusMeteringAction action) {
        return false;
    }
}
