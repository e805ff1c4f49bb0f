/*
 * Identifies one device model for camera quirk handling by matching the build manufacturer and a
 * model prefix.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.camera.core.impl.Quirk;

import java.util.Locale;

/**
 * Quirk for Samsung devices whose model starts with SM-A716.
 */


@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class SamsungA716Quirk implements Quirk {

    /**
     * Upper-casing with Locale.US keeps the match stable under locales whose case rules differ.
     */
    public static boolean isSamsungA716() {
        return "SAMSUNG".equals(Build.MANUFACTURER.toUpperCase(Locale.US))
                && Build.MODEL.toUpperCase(Locale.US).startsWith("SM-A716");
    }
}
