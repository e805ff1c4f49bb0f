/*
 * Decides whether an image counts as a JPEG capture. Checking is on when no CameraPolicy quirk
 * exists or the quirk supports CaptureConfig.h, and then only images in ImageFormat.JPEG qualify.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.ImageFormat;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.CaptureConfig;

@RequiresApi(21)
public class CaptureFormatChecker {
    public boolean isEnabled() {
        CameraPolicy policy = QuirkHolder.getQuirk(CameraPolicy.class);
        return policy == null || policy.isSupported(CaptureConfig.h);
    }

    public boolean isJpegProxy(@NonNull ImageProxy image) {
        return isEnabled() && image.getFormat() == ImageFormat.JPEG;
    }
}
