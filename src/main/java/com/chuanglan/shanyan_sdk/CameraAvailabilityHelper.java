/*
 * Calls the API 29 method onCameraAccessPrioritiesChanged on the given callback through a static
 * method marked DoNotInline, so that newer call is made only from this class.
 */
package com.chuanglan.shanyan_sdk;

import android.hardware.camera2.CameraManager;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(29)
public class CameraAvailabilityHelper {

    @DoNotInline
    public static void notifyAccessPrioritiesChanged(
            @NonNull CameraManager.AvailabilityCallback callback) {
        callback.onCameraAccessPrioritiesChanged();
    }
}
