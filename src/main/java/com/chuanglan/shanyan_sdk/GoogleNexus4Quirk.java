/*
 * Camera quirk with a static check that is true only for a Google brand, an API level below 23 and
 * an upper-cased model found in the one-entry list. getQuirkLevel always returns 2.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.camera.core.impl.Quirk;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RequiresApi(21)
public class GoogleNexus4Quirk implements Quirk {
    public static final List<String> NEXUS4_MODELS = Arrays.asList("NEXUS 4");

    public static boolean isGoogleNexus4Legacy() {
        return "GOOGLE".equalsIgnoreCase(Build.BRAND)
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                && NEXUS4_MODELS.contains(Build.MODEL.toUpperCase(Locale.US));
    }

    /**
     * Returns the quirk level for this quirk.
     *
     * @return value {@code 2}
     */
    public int getQuirkLevel() {
        return 2;
    }
}
