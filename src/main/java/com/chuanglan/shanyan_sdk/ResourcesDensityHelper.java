/*
 * Wraps Resources.getValueForDensity in a static call limited by RequiresApi to API 15 and above.
 */
package com.chuanglan.shanyan_sdk;

import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * Helper for accessing features in {@link Resources}.
 */
@RequiresApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
public class ResourcesDensityHelper {

    /**
     * DoNotInline stops R8 from inlining this into callers, so the API-gated call stays inside
     * this class. The result is written into outValue and nothing is returned.
     */
    @DoNotInline
    public static void getValueForDensity(@NonNull Resources res, int id, int density,
            @NonNull TypedValue outValue, boolean resolveRefs) {
        res.getValueForDensity(id, density, outValue, resolveRefs);
    }
}
