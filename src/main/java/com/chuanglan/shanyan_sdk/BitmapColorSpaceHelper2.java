/*
 * Static helper that writes the given ColorSpace into a BitmapFactory.Options instance's
 * outColorSpace field, and does nothing more.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public final class BitmapColorSpaceHelper2 {

    public static void setOutColorSpace(BitmapFactory.Options options, ColorSpace outColorSpace) {
        options.outColorSpace = outColorSpace;
    }

}
