package com.chuanglan.shanyan_sdk;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * Image request options for Drawables, with the transform given as ImageOptions.
 */
public final class DrawableOptions extends TransitionRequestBuilder<DrawableOptions, Drawable> {

  @NonNull public static DrawableOptions defaultOptions() {
    // The default uses whatever a fresh ImageOptions.Builder builds.
    return new DrawableOptions().withDefaultTransform();
  }

  @NonNull public static DrawableOptions ofTransform(@NonNull ImageOptions options) {
    return new DrawableOptions().withTransform(options);
  }

  @NonNull public DrawableOptions withDefaultTransform() {
    return withTransformBuilder(new ImageOptions.Builder());
  }

  @NonNull public DrawableOptions withTransformBuilder(
      @NonNull ImageOptions.Builder optionsBuilder) {
    // The builder is built right away, so changes made to it afterwards have no effect.
    return withTransform(optionsBuilder.build());
  }

  @NonNull public DrawableOptions withTransform(@NonNull ImageOptions options) {
    return transition(options);
  }
}
