/*
 * Glide decoder that turns a URI with the android.resource scheme into a Bitmap. handles admits
 * only that scheme. decode asks the given DrawableDecoder for a Drawable at the target size and
 * passes it, together with the BitmapPool, to DrawableBitmapConverter.convert.
 */
package com.chuanglan.shanyan_sdk;

import com.bumptech.glide.load.Options;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class UriBitmapDecoder implements ResourceDecoder<Uri, Bitmap> {

  public final DrawableDecoder drawableDecoder;
  public final BitmapPool bitmapPool;

  public UriBitmapDecoder(DrawableDecoder drawableDecoder, BitmapPool bitmapPool) {
    this.drawableDecoder = drawableDecoder;
    this.bitmapPool = bitmapPool;
  }

  @Override
  @Nullable
  public Resource<Bitmap> decode(@NonNull final Uri source, final int width, final int height,
                                 @NonNull final Options
                                     options) {
    final Resource<Drawable> resource = drawableDecoder.decode(source, width, height, options);
    // A null result from the drawable decoder is returned as null rather than raised as an error.
    if (resource == null) {
      return null;
    }

    @SuppressWarnings("ConstantConditions") final Drawable drawable = resource.get();
    return DrawableBitmapConverter.convert(bitmapPool, drawable, width, height);
  }

  @Override
  public boolean handles(@NonNull final Uri source,
                         @NonNull final Options options) {
    // Calling equals on the literal makes a URI with no scheme return false, and the match is
    // case-sensitive.
    return "android.resource".equals(source.getScheme());
  }
}
