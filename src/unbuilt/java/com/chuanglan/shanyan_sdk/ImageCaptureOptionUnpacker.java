/*
 * Fills a capture-config builder from a use-case config. The base unpack runs first. Then a
 * CaptureRequestBuilder is built and handed to the builder, and ZslRequestConfigurator changes it
 * only when the config's i() check passes. For any other config type, IllegalArgumentException is
 * thrown after the base step has already written to the builder.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.UseCaseConfig;

/**
 * Unpacks an image capture config into a {@link CaptureConfig}.
 */
@RequiresApi(21)
public final class ImageCaptureOptionUnpacker extends CameraOptionUnpacker {

  /**
   * A shared instance backed by its own ZslRequestConfigurator.
   */
  public static final ImageCaptureOptionUnpacker DEFAULT =
          new ImageCaptureOptionUnpacker(new ZslRequestConfigurator());

  @NonNull
  public final ZslRequestConfigurator configurator;

  public ImageCaptureOptionUnpacker(@NonNull ZslRequestConfigurator configurator) {
    this.configurator = configurator;
  }

  @Override
  public void unpack(@NonNull UseCaseConfig<?> config,
                      @NonNull CaptureConfig.a builder) {
    super.unpack(config, builder);
    if (config instanceof androidx.camera.core.impl.d) {
      androidx.camera.core.impl.d imageConfig = (androidx.camera.core.impl.d) config;
      CaptureRequestHelper.CaptureRequestBuilder captureRequestBuilder =
              new CaptureRequestHelper.CaptureRequestBuilder();
      if (imageConfig.i()) {
        configurator.applyZslMode(imageConfig.b(), captureRequestBuilder);
      }
      // The built options are passed on even when the ZSL step was skipped, in which case the
      // request builder carries no changes.
      builder.e(captureRequestBuilder.build());
    } else {
      throw new IllegalArgumentException("config is not ImageCaptureConfig");
    }
  }
}
