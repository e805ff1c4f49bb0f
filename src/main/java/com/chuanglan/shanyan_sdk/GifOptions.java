package com.chuanglan.shanyan_sdk;

import com.bumptech.glide.load.DecodeFormat;

import com.bumptech.glide.load.Option;

/**
 * Memory-only Glide options under fixed keys. Changing a key string turns it into a separate
 * option that Glide's own GIF handling does not read.
 */
public final class GifOptions {

  /** Whether GIF animation is disabled; defaults to false. */
  public static final Option<Boolean> DISABLE_ANIMATION =
      Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);

  /** Decode format option for GIFs; defaults to {@link DecodeFormat#DEFAULT}. */
  public static final Option<DecodeFormat> DECODE_FORMAT =
      Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);
}
