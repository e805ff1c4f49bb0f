/*
 * Abstract capture callback for subclasses to override selectively. Its three hooks are start,
 * image capture carrying a CameraCaptureResult2, and a CameraX CameraCaptureResult.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.core.impl.CameraCaptureResult;

/**
 * Capture callback whose hooks do nothing by default.
 */
@RequiresApi(21)
public abstract class CaptureCallback {

    public void onStart() {
    }

    public void onImageCaptured(@NonNull CameraCaptureResult2 imageProxy) {
    }

    public void onCaptureResult(@NonNull CameraCaptureResult cameraCaptureResult) {
    }

}
