/*
 * Implements CameraX's CaptureConfig.OptionUnpacker. It seeds the capture builder from the use
 * case's default capture config when one exists, then passes the builder values read from a
 * CaptureRequestHelper built on the same use-case config.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.OptIn;
import androidx.annotation.RequiresApi;
import androidx.camera.camera2.interop.ExperimentalCamera2Interop;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.UseCaseConfig;

@RequiresApi(21)
public class CameraOptionUnpacker implements CaptureConfig.OptionUnpacker {

    public static final CameraOptionUnpacker INSTANCE = new CameraOptionUnpacker();

    @OptIn(markerClass = ExperimentalCamera2Interop.class)
    @Override
    public void unpack(@NonNull UseCaseConfig<?> config, @NonNull CaptureConfig.a builder) {
        // With null as the fallback, defaultConfig is null when the use case has none, and
        // template and options keep the values computed just below.
        CaptureConfig defaultConfig = config.getDefaultCaptureConfig(null);
        int template = CaptureConfig.a().g();
        Config options = androidx.camera.core.impl.g.b();
        if (defaultConfig != null) {
            template = defaultConfig.g();
            options = defaultConfig.d();
            builder.a(defaultConfig.b());
        }

        builder.o(options);

        // The helper receives the template chosen above, so a default capture config's template is
        // what it starts from.
        CaptureRequestHelper requestHelper = new CaptureRequestHelper(config);
        builder.p(requestHelper.getTemplateType(template));
        builder.c(CaptureCallbackHolder.of(requestHelper.getCaptureCallback(ConfigDefaults.defaultCallback())));
        builder.e(requestHelper.getRequestOptions());
    }
}
