package com.chuanglan.shanyan_sdk;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class MathUtils {

    /**
     * Returns true if the amount of a is greater than the amount of b
     */
    public static boolean isAbsGreater(float a, float b) {
        // Only the magnitudes are compared: isAbsGreater(-3, 2) is true. A NaN on either side
        // gives false.
        return Math.abs(a) > Math.abs(b);
    }
}
