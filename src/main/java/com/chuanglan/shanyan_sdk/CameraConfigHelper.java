/*
 * createCameraConfig returns null for every camera and context, so callers get no config; the
 * static initializer only reads CameraConfigProvider.EMPTY into a local.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.CameraConfigProvider;

public final class CameraConfigHelper {
    static {
        CameraConfigProvider cameraConfigProvider = CameraConfigProvider.EMPTY;
    }

    public static CameraConfig createCameraConfig(CameraInfo cameraInfo, Context context) {
        return null;
    }
}
