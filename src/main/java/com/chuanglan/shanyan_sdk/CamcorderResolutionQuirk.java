/*
 * Reads the camera's stream configuration map once, in the constructor, and keeps the output sizes
 * it offers for private-format (API 23+) or SurfaceTexture (older) streams. If the map or the size
 * array is missing, it keeps an empty list instead. getSupportedResolutions hands callers a fresh
 * copy of that list. isLegacyDevice is a separate static check of the reported hardware level.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.core.impl.Quirk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RequiresApi(21)
public class CamcorderResolutionQuirk implements Quirk {

    public final List<Size> supportedResolutions;

    public CamcorderResolutionQuirk(@NonNull CameraCharacteristicsCompat cameraCharacteristics) {
        StreamConfigurationMap map =
                cameraCharacteristics.get(
                        CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        // A missing map is only logged and does not stop construction; both branches below then
        // leave supportedSizes null, so the list ends up empty.
        if (map == null) {
            LogHelper.error(TAG, "StreamConfigurationMap is null");
        }

        Size[] supportedSizes = null;
        // ImageFormat.PRIVATE requires API 23, so the query key is chosen by the running SDK
        // level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (map != null) {
                supportedSizes = map.getOutputSizes(ImageFormat.PRIVATE);
            }
        } else {
            // Before API level 23, ImageFormat.PRIVATE doesn't exist. Thus, we can use
            // SurfaceTexture here since PRIVATE images will also use SurfaceTexture.
            if (map != null) {
                supportedSizes = map.getOutputSizes(SurfaceTexture.class);
            }
        }

        // getOutputSizes may return null, and that case is kept apart from a real size list.
        if (supportedSizes == null) {
            supportedResolutions = Collections.emptyList();
        } else {
            // The array is cloned before wrapping because Arrays.asList writes through to its
            // backing array. The result is fixed-size, so callers must not add to or remove from
            // the field directly.
            supportedResolutions = Arrays.asList(supportedSizes.clone());
        }

        LogHelper.debug(TAG, "mSupportedResolutions = " + supportedResolutions);
    }

    /**
     * Returns true if the device is a legacy device.
     */
    public static boolean isLegacyDevice(@NonNull CameraCharacteristicsCompat cameraCharacteristics) {
        Integer deviceLevel = cameraCharacteristics.get(
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL
        );
        // The null check comes first because unboxing a missing level would throw. A device that
        // reports no level is treated as not legacy.
        return deviceLevel != null && deviceLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
    }

    @NonNull
    public List<Size> getSupportedResolutions() {
        // Each call returns a new modifiable ArrayList, so callers can sort or edit it without
        // touching the stored list.
        return new ArrayList<>(supportedResolutions);
    }

    private static final String TAG = "CamcorderProfileResolutionQuirk";
}
