/*
 * Camera quirk for API level 21 and above whose static isSupported check returns true on every
 * device.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.camera.core.impl.Quirk;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class CameraSupportQuirk implements Quirk {
    public static boolean isSupported() {
        return true;
    }
}
