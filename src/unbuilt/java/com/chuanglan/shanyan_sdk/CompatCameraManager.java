/*
 * Camera manager for API 29 and later that forwards lookups and camera opening to the platform
 * camera manager held by the base class. It converts each platform CameraAccessException into
 * CameraAccessExceptionCompat so callers handle one exception type.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RequiresPermission;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.concurrent.Executor;

@RequiresApi(29)
public class CompatCameraManager extends CameraManagerCompatBase {
    public CompatCameraManager(@NonNull Context context) {
        super(context);
    }

    @Override
    @NonNull
    public CameraCharacteristics getCameraCharacteristics(@NonNull String cameraId)
            throws CameraAccessExceptionCompat {
        try {
            return cameraManager.getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            // The platform exception is wrapped instead of propagated, so callers only catch the
            // compat type declared in the throws clause.
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }

    @RequiresPermission("android.permission.CAMERA")
    @Override
    public void openCamera(@NonNull String cameraId, @NonNull Executor executor,
                           @NonNull CameraDevice.StateCallback callback) throws CameraAccessExceptionCompat {
        try {
            // State callbacks for the opened camera run on the given executor, and opening needs
            // the CAMERA permission at runtime.
            cameraManager.openCamera(cameraId, executor, callback);
        } catch (CameraAccessException e) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }
}
