/*
 * Static factory that builds a camera2 InputConfiguration, passing width, height and format to its
 * constructor unchanged.
 */
package com.chuanglan.shanyan_sdk;

import android.hardware.camera2.params.InputConfiguration;

public final class InputConfigs {
    public static InputConfiguration createInputConfiguration(int width, int height, int format) {
        return new InputConfiguration(width, height, format);
    }

}
