/*
 * Static helper that forwards a lost-buffer event to a CaptureCallback, using onCaptureBufferLost,
 * which exists only from API 24. DoNotInline keeps that call inside this method rather than
 * letting it be inlined into callers.
 */
package com.chuanglan.shanyan_sdk;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 *{@link CameraCaptureSession.CaptureCallback}为API 24的兼容性。
 */
@RequiresApi(24)
public class CaptureCallbackCompat {

    @DoNotInline
    public static void onCaptureBufferLost(@NonNull CameraCaptureSession.CaptureCallback captureCallback,
                                                 @NonNull CameraCaptureSession session, @NonNull CaptureRequest request,
                                                 @NonNull Surface target, long frameNumber) {
        // All five arguments pass through unchanged; frameNumber identifies the frame whose output
        // buffer for target was lost.
        captureCallback.onCaptureBufferLost(session, request, target, frameNumber);
    }
}
