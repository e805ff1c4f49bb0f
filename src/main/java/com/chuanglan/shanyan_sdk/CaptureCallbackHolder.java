/*
 * Wraps a Camera2 capture callback inside a CameraX CameraCaptureCallback so it can be passed
 * where CameraX expects its own callback type, and hands the wrapped callback back unchanged.
 */
package com.chuanglan.shanyan_sdk;

import android.hardware.camera2.CameraCaptureSession;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.core.impl.CameraCaptureCallback;

@RequiresApi(21)
public final class CaptureCallbackHolder extends CameraCaptureCallback {
    public final CameraCaptureSession.CaptureCallback captureCallback;

    public CaptureCallbackHolder(CameraCaptureSession.CaptureCallback captureCallback) {
        // Null is rejected at construction, so getCaptureCallback never returns null.
        if (captureCallback == null) {
            throw new NullPointerException("captureCallback is null");
        } else {
            this.captureCallback = captureCallback;
        }
    }

    public static CaptureCallbackHolder of(CameraCaptureSession.CaptureCallback captureCallback) {
        return new CaptureCallbackHolder(captureCallback);
    }

    @NonNull
    public CameraCaptureSession.CaptureCallback getCaptureCallback() {
        return this.captureCallback;
    }

}
