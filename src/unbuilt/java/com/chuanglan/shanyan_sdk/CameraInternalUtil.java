/*
 * Static helpers around one CameraInternal. Control and info come from the camera itself, and the
 * active set holds only that camera. The config is always the default one, whatever the argument,
 * and both setters do nothing.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.CameraInternal;

import java.util.Collections;
import java.util.LinkedHashSet;

public final class CameraInternalUtil {

    @NonNull
    public static LinkedHashSet<CameraInternal> getActiveCameras(CameraInternal cameraInternal) {
        // Each call builds a new ordered set holding just the given camera, so a caller may change
        // its set without affecting another's.
        return new LinkedHashSet<>(Collections.singleton(cameraInternal));
    }

    @NonNull
    public static CameraConfig getCameraConfig(CameraInternal cameraInternal) {
        return DefaultCameraConfig.get();
    }

    @NonNull
    public static CameraControl getCameraControl(CameraInternal cameraInternal) {
        return cameraInternal.getCameraControlInternal();
    }

    @NonNull
    public static CameraInfo getCameraInfo(CameraInternal cameraInternal) {
        return cameraInternal.getCameraInfoInternal();
    }

    public static void setCameraActive(CameraInternal cameraInternal, boolean active) {
        // no-op
    }

    public static void setCameraConfig(CameraInternal cameraInternal, @Nullable CameraConfig cameraConfig) {
        // no-op
    }
}
