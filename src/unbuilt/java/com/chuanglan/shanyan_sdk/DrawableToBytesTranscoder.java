/*
 * Glide transcoder that turns a Drawable resource into bytes by checking the drawable's runtime
 * type. A BitmapDrawable's bitmap is wrapped with the bitmap pool and handed to the bitmap
 * transcoder. A GifDrawable resource is passed unchanged to the GIF transcoder. Any other drawable
 * yields null.
 */
package com.chuanglan.shanyan_sdk;

import com.bumptech.glide.load.Options;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class DrawableToBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
  public final BitmapPool bitmapPool;
  public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
  public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

  public DrawableToBytesTranscoder(@NonNull BitmapPool bitmapPool,
      @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
      @NonNull ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
    this.bitmapPool = bitmapPool;
    this.bitmapTranscoder = bitmapTranscoder;
    this.gifTranscoder = gifTranscoder;
  }

  @Nullable
  @Override
  public Resource<byte[]> transcode(@NonNull Resource<Drawable> toTranscode,
      @NonNull Options options) {
    Drawable drawable = toTranscode.get();
    if (drawable instanceof BitmapDrawable) {
      return bitmapTranscoder.transcode(
          BitmapResourceHelper.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
    } else if (drawable instanceof GifDrawable) {
      return gifTranscoder.transcode(toGifResource(toTranscode), options);
    } else {
      // Callers must handle null, which is returned for any drawable that is neither a
      // BitmapDrawable nor a GifDrawable, for example a ColorDrawable.
      return null;
    }
  }

  @NonNull
  public static Resource<GifDrawable> toGifResource(
      @NonNull Resource<Drawable> drawableResource) {
    // Unchecked cast through the raw type with no runtime check, so callers must first confirm
    // that the drawable is a GifDrawable, as transcode does.
    return (Resource<GifDrawable>) (Resource) drawableResource;
  }
}
