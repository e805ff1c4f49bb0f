package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk;

/**
 * Tells whether the device should use the torch as flash.
 */
@RequiresApi(21)
public class CameraQuirks {

    public final boolean useTorchAsFlash;

    public CameraQuirks(@NonNull QuirkCollection quirks) {
        // Read once at construction; later changes to the quirk collection are not reflected in
        // this field.
        useTorchAsFlash = quirks.hasQuirk(UseTorchAsFlashQuirk.class);
    }

    /**
     * Gets whether the torch needs to be used as flash.
     */
    public boolean getUseTorchAsFlash() {
        return useTorchAsFlash;
    }
}
