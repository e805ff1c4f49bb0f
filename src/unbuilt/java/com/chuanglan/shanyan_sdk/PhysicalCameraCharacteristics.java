/*
 * Passes the given characteristics to the parent and answers physical camera id queries by calling
 * getPhysicalCameraIds on the inherited field a; the annotation limits use to API level 28 and
 * above.
 */
package com.chuanglan.shanyan_sdk;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.Set;

@RequiresApi(Build.VERSION_CODES.P)
public class PhysicalCameraCharacteristics extends androidx.camera.camera2.internal.compat.b {

    public PhysicalCameraCharacteristics(@NonNull CameraCharacteristics characteristics) {
        super(characteristics);
    }

    @NonNull
    @Override
    public Set<String> getPhysicalCameraIds() {
        return a.getPhysicalCameraIds();
    }
}
