package com.chuanglan.shanyan_sdk;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

/** Sets the preferred color space for bitmap decoding. */
public final class BitmapColorSpaceHelper {

    /**
     * inPreferredColorSpace exists only from API 26 onward. A null options object throws
     * NullPointerException.
     */
    public static void setPreferredColorSpace(
        BitmapFactory.Options options, ColorSpace inPreferredColorSpace) {
        options.inPreferredColorSpace = inPreferredColorSpace;
    }
}
