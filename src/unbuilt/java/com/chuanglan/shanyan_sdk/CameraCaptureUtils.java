package com.chuanglan.shanyan_sdk;

import android.hardware.camera2.CaptureResult;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.CameraCaptureResult;

/**
 * Utility class for converting CameraCaptureResult to other format.
 */
public final class CameraCaptureUtils {

    /**
     * Returns the CaptureResult of an empty CameraCaptureResult; the given result is not read.
     */
    @NonNull
    public static CaptureResult toCaptureResult(CameraCaptureResult cameraCaptureResult) {
        // The argument is ignored, so every call returns the same CaptureResult whatever result is
        // passed in.
        return CameraCaptureResult.a.a().getCaptureResult();
    }

    /**
     * Passes the result's flash state straight to the listener; the result is dereferenced, so a
     * null one throws NullPointerException.
     */
    public static void notifyFlashState(CameraCaptureResult cameraCaptureResult,
            @NonNull FlashStateCallbacks.FlashStateListener listener) {
        listener.onFlashStateChanged(cameraCaptureResult.getFlashState());
    }
}
