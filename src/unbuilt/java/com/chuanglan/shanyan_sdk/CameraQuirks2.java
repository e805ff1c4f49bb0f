/*
 * Builds a list of camera quirks, adding CameraPolicy and CameraSupportQuirk only when their
 * static checks pass; the list is empty if neither applies.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.core.impl.Quirk;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps all of the quirks.
 */
@RequiresApi(21)
public class CameraQuirks2 {

    @NonNull
    public static List<Quirk> collectQuirks() {
        List<Quirk> quirks = new ArrayList<>();
        if (CameraPolicy.shouldLoad()) {
            quirks.add(new CameraPolicy());
        }
        if (CameraSupportQuirk.isSupported()) {
            quirks.add(new CameraSupportQuirk());
        }
        return quirks;
    }
}
