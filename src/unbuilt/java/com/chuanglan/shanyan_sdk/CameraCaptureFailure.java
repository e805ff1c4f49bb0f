/*
 * Carries a camera2 CaptureFailure alongside the result data that its CameraCaptureResult2 parent
 * takes from a builder, for API 21 and above.
 */
package com.chuanglan.shanyan_sdk;

import android.hardware.camera2.CaptureFailure;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public final class CameraCaptureFailure extends CameraCaptureResult2 {

    public final CaptureFailure captureFailure;

    public CameraCaptureFailure(@NonNull CameraCaptureResult2.Builder builder,
                                @NonNull CaptureFailure failure) {
        super(builder);
        captureFailure = failure;
    }
}
