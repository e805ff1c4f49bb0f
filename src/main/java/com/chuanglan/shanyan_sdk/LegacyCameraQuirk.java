/*
 * CameraX quirk that reports whether a camera is at LEGACY hardware level. The check passes only
 * on API level 21, and getValue returns the constant 2.
 */
package com.chuanglan.shanyan_sdk;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.core.impl.Quirk;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public class LegacyCameraQuirk implements Quirk {
    public static boolean isLegacyLevel(@NonNull CameraCharacteristicsCompat cameraCharacteristicsCompat) {
         Integer hardwareLevel = cameraCharacteristicsCompat.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
         // A camera that does not report a hardware level gives false, as does any API level other
         // than 21.
         return hardwareLevel != null && hardwareLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY && Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP;
    }

    public int getValue() {
        return 2;
    }
}
