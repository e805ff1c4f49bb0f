/*
 * Fans each capture event (cancel, completion, failure) out to every callback in a shared list, in
 * list order.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.CameraCaptureResult;

import java.util.List;

public final class CompositeCameraCallback extends CaptureCallback {
    /**
     * Must be assigned before any event arrives; while it is null, every forwarding method throws.
     */
    public List<CaptureCallback> callbacks;

    @Override
    public void onCaptureCancelled() {
        for (CaptureCallback callback:callbacks) {
            callback.onCaptureCancelled();
        }
    }

    @Override
    public void onCaptureCompleted(@NonNull CameraCaptureResult result) {
        for (CaptureCallback callback:callbacks) {
            callback.onCaptureCompleted(result);
        }
    }

    @Override
    public void onCaptureFailed(@NonNull CameraCaptureResult2 failure) {
        for (CaptureCallback callback:callbacks) {
            callback.onCaptureFailed(failure);
        }
    }

    @NonNull
    public List<CaptureCallback> getCallbacks() {
        // Returns the same list object, so edits made through it change which callbacks are
        // notified.
        return callbacks;
    }
}
