/*
 * Tells whether a camera reports the EXTERNAL hardware level, as a CameraX Quirk that holds no
 * state.
 */
package com.chuanglan.shanyan_sdk;

import android.hardware.camera2.CameraCharacteristics;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.core.impl.Quirk;

@RequiresApi(21)
public class ExternalCameraQuirk implements Quirk {
    /**
     * True only when the reported hardware level is EXTERNAL. A missing key yields false.
     */
    public static boolean isExternalCamera(@NonNull CameraCharacteristicsCompat cameraCharacteristics) {
        Integer keyValue = cameraCharacteristics.get(
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);

        // The null test must come first, because == between a null Integer and an int constant
        // would unbox it and throw NullPointerException.
        return keyValue != null && keyValue
                == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_EXTERNAL;
    }
}
