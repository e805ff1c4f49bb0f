package com.chuanglan.shanyan_sdk;

import androidx.camera.core.impl.ImageInputConfig;

/**
 * Utility methods to retrieve values from an {@link ImageInputConfig}.
 */
public final class ImageConfigUtil {
    /**
     * The result is unboxed to int, so a null option value would throw.
     */
    public static int getInputFormat(ImageInputConfig imageInputConfig) {
        return imageInputConfig.retrieveOption(ImageInputConfig.f_3);
    }
}
