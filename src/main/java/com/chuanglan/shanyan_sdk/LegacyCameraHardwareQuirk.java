/*
 * Camera quirk whose static check reports whether a camera's supported hardware level is the
 * legacy level.
 */
package com.chuanglan.shanyan_sdk;

import android.hardware.camera2.CameraCharacteristics;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.core.impl.Quirk;

@RequiresApi(21)
public class LegacyCameraHardwareQuirk implements Quirk {
    public static boolean isLegacyHardware(@NonNull CameraCharacteristicsCompat characteristics) {
        // A camera that reports no level gives null, which counts as not legacy instead of failing
        // on unboxing.
        Integer level = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        return level != null && level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
    }
}
