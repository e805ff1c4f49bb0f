/*
 * Fills a session config builder from a CameraX use case config. unpack takes the template,
 * settings and base config from the use case's default session config when there is one. It then
 * applies a template type, device, session and capture callbacks, and extra options, all read
 * through a CaptureRequestHelper. The single shared INSTANCE has no instance fields.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.OptIn;
import androidx.annotation.RequiresApi;
import androidx.camera.camera2.interop.ExperimentalCamera2Interop;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseConfig;

/**
 * The annotation limits this class to API level 21 and above.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public final class Camera2SessionOptionUnpacker implements
        SessionConfig.OptionUnpacker {
    public static final Camera2SessionOptionUnpacker INSTANCE =
            new Camera2SessionOptionUnpacker();

    /**
     * Copies the use case's default session config and its Camera2 options into the builder.
     *
     * @param useCaseConfig        the use case config to read the options from
     * @param sessionConfigBuilder the builder that receives the options
     */
    @OptIn(markerClass = ExperimentalCamera2Interop.class)
    @Override
    public void unpack(
            @NonNull UseCaseConfig<?> useCaseConfig,
            @NonNull SessionConfig.b sessionConfigBuilder) {
        SessionConfig defaultSessionConfig =
                useCaseConfig.getDefaultSessionConfig(null);
        Config config = androidx.camera.core.impl.g.b();
        // Without a default session config, the template comes from SessionConfig.a() and the base
        // config from androidx.camera.core.impl.g.b(). A non-null default config overrides both.
        int template = SessionConfig.a().l();
        if (defaultSessionConfig != null) {
            // Get template type
            template = defaultSessionConfig.l();
            sessionConfigBuilder.a(defaultSessionConfig.b());
            sessionConfigBuilder.c(defaultSessionConfig.i());
            sessionConfigBuilder.b(defaultSessionConfig.g());
            config = defaultSessionConfig.d();
        }
        // The base config is set before any of the helper's values, whichever branch chose it.
        sessionConfigBuilder.q(config);

        CaptureRequestHelper captureRequestHelper = new CaptureRequestHelper(useCaseConfig);
        // The template chosen above is handed to the helper. Each callback getter receives a no-op
        // or empty fallback from CameraStateCallbacks, CallbackHolder or ConfigDefaults.
        sessionConfigBuilder.s(captureRequestHelper.getTemplateType(template));
        sessionConfigBuilder.e(captureRequestHelper.getDeviceStateCallback(CameraStateCallbacks.noOp()));
        sessionConfigBuilder.j(captureRequestHelper.getSessionStateCallback(CallbackHolder.empty()));
        sessionConfigBuilder.d(CaptureCallbackHolder.of(captureRequestHelper.getCaptureCallback(ConfigDefaults.defaultCallback())));

        androidx.camera.core.impl.f optionBuilder = androidx.camera.core.impl.f.e();

        CaptureConfigBundle captureConfigBundle = captureRequestHelper.getCaptureConfigBundle(CaptureConfigBundle.createEmpty());
        optionBuilder.insertOption(CaptureRequestHelper.CAPTURE_BUNDLE_OPTION, captureConfigBundle);
        optionBuilder.insertOption(CaptureRequestHelper.SESSION_OPTION, captureRequestHelper.getSessionOption(null));
        // The long option is read with -1 as its argument and inserted as returned.
        long tmpLong = (captureRequestHelper.getLongOption(-1));
        optionBuilder.insertOption(CaptureRequestHelper.LONG_OPTION, tmpLong);
        // Options from optionBuilder are passed to g before the helper's own config, so both reach
        // the builder in that order.
        sessionConfigBuilder.g(optionBuilder);
        // Transfers listed options to the session config.
        sessionConfigBuilder.g(captureRequestHelper.toConfig());
    }
}
