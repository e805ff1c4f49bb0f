/*
 * Extracts a CameraCaptureResult from an ImageInfo, returning it only when the ImageInfo is a
 * CaptureResultImageInfo and null for any other implementation.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.impl.CameraCaptureResult;

/**
 * Utility class to get values from {@link ImageInfo}.
 */
@RequiresApi(21)
public final class ImageInfoUtil {
    @Nullable
    public static CameraCaptureResult getCaptureResult(@NonNull ImageInfo imageInfo) {
        return imageInfo instanceof CaptureResultImageInfo ? ((CaptureResultImageInfo) imageInfo).getCaptureResult() : null;
    }
}
