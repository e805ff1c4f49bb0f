/*
 * Writes the given config straight into the options' outConfig field, which BitmapFactory
 * otherwise fills in while decoding.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapOptionsUtil {

    public static void setOutConfig(BitmapFactory.Options options, Bitmap.Config config) {
        options.outConfig = config;
    }
}
