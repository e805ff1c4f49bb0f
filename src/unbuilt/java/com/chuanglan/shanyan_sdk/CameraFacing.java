/*
 * Camera facing option for the cameraview library's Control type, each constant carrying an
 * integer code (BACK 0, FRONT 1). resolveFacing picks a default from what CameraUtils2 reports as
 * available, and fromValue maps a code back to its constant.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.otaliastudios.cameraview.controls.Control;

public enum CameraFacing implements Control {
    BACK(0),

    FRONT(1);

    public int value;

    @NonNull
    public static CameraFacing resolveFacing(@Nullable Context context) {
        // Both a null context and no available camera fall back to BACK, and BACK wins whenever it
        // is available.
        if (context == null) {
            return BACK;
        }
        if (CameraUtils2.isCameraFacingAvailable(context, BACK)) {
            return BACK;
        }
        if (CameraUtils2.isCameraFacingAvailable(context, FRONT)) {
            return FRONT;
        }
        return BACK;
    }

    @Nullable
    public static CameraFacing fromValue(int value) {
        // Linear scan over the constants; an unknown code such as 2 yields null.
        CameraFacing[] list = CameraFacing.values();
        for (CameraFacing action : list) {
            if (action.getValue() == value) {
                return action;
            }
        }
        return null;
    }

    CameraFacing(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
