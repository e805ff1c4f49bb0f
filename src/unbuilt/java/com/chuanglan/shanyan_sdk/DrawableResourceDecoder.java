package com.chuanglan.shanyan_sdk;

import com.bumptech.glide.load.Options;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

/**
 * A resource decoder that decodes drawable resources by simply transcoding them to native Drawable
 * resources.
 *
 */
public class DrawableResourceDecoder implements ResourceDecoder<Drawable, Drawable> {

  /**
   * Accepts every drawable, so this decoder never declines a source.
   */
  @Override
  public boolean handles(@NonNull Drawable source, @NonNull Options options) {
    return true;
  }

  @Nullable
  @Override
  public Resource<Drawable> decode(
      @NonNull Drawable source, int width, int height, @NonNull Options options) {
    // Wraps the source as is. Width, height and options are ignored, so no resizing happens.
    return DrawableResource2.wrap(source);
  }
}
