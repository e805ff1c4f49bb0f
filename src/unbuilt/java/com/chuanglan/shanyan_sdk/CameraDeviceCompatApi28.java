/*
 * Wraps a camera device for API 28 and up. Capture sessions are opened from the value that
 * sessionConfigurationCompat.j() returns, cast to SessionConfiguration. CameraAccessException is
 * converted to CameraAccessExceptionCompat.
 */
package com.chuanglan.shanyan_sdk;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.SessionConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;

/**
 * Provides the camera device functionality that was introduced in Pi.
 */
@RequiresApi(28)
public class CameraDeviceCompatApi28 extends androidx.camera.camera2.internal.compat.d {

    public CameraDeviceCompatApi28(@NonNull CameraDevice cameraDevice) {
        // The device is null-checked before it reaches the superclass constructor, which receives
        // null as its second argument.
        super(NullChecks.checkNotNull(cameraDevice), null);
    }

    /** {@inheritDoc} */
    @Override
    public void createCaptureSession(@NonNull SessionConfigurationCompat sessionConfigurationCompat)
            throws CameraAccessExceptionCompat {
        // The cast throws ClassCastException if the compat object yields anything other than a
        // SessionConfiguration.
        SessionConfiguration sessionConfig =
                (SessionConfiguration) sessionConfigurationCompat.j();
        NullChecks.checkNotNull(sessionConfig);

        try {
            a.createCaptureSession(sessionConfig);
        } catch (CameraAccessException e) {
            // Callers see only the compat exception type, converted from the platform one.
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }
}
