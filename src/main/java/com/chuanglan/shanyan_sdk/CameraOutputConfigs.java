/*
 * Static wrapper that builds a camera2 OutputConfiguration from a surface size and a target
 * surface class.
 */
package com.chuanglan.shanyan_sdk;

import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

public final class CameraOutputConfigs {

    public static OutputConfiguration createOutputConfiguration(Size size, Class cls) {
        return new OutputConfiguration(size, cls);
    }
}
