/*
 * Sets a cross-fade transition on Drawable image requests. The static factories create a fresh
 * instance and apply either a default factory or a given DrawableCrossFadeFactory. Every instance
 * method ends in withTransform, which passes the factory to the inherited transition call and
 * returns that call's result, so calls can be chained.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/**
 * Image request options for Drawables, with the transition given as a DrawableCrossFadeFactory.
 */
public final class DrawableOptions extends TransitionRequestBuilder<DrawableOptions, Drawable> {

  @NonNull public static DrawableOptions defaultOptions() {
    // The default uses whatever a fresh DrawableCrossFadeFactory.Builder builds.
    return new DrawableOptions().withDefaultTransform();
  }

  @NonNull public static DrawableOptions ofTransform(@NonNull DrawableCrossFadeFactory options) {
    return new DrawableOptions().withTransform(options);
  }

  @NonNull public DrawableOptions withDefaultTransform() {
    // A new Builder with none of its settings changed, built at once.
    return withTransformBuilder(new DrawableCrossFadeFactory.Builder());
  }

  @NonNull public DrawableOptions withTransformBuilder(
      @NonNull DrawableCrossFadeFactory.Builder optionsBuilder) {
    return withTransform(optionsBuilder.build());
  }

  @NonNull public DrawableOptions withTransform(@NonNull DrawableCrossFadeFactory options) {
    return transition(options);
  }
}
