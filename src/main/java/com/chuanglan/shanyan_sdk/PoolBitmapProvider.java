/*
 * Supplies a GIF decoder with bitmaps and scratch arrays from Glide's pools and takes them back
 * after use. Bitmaps always go through the bitmap pool. Byte and int arrays use the array pool
 * when one was given; otherwise they are allocated fresh and simply dropped on release.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class PoolBitmapProvider implements GifDecoder.BitmapProvider {
  public final BitmapPool bitmapPool;
  @Nullable public final ArrayPool arrayPool;

  public PoolBitmapProvider(BitmapPool bitmapPool, @Nullable ArrayPool arrayPool) {
    this.bitmapPool = bitmapPool;
    this.arrayPool = arrayPool;
  }

  @NonNull
  @Override
  public Bitmap obtain(int width, int height, @NonNull Bitmap.Config config) {
    // getDirty may hand back a reused bitmap without erasing it, so its pixels can still hold
    // earlier content.
    return bitmapPool.getDirty(width, height, config);
  }

  @NonNull
  @Override
  public byte[] obtainByteArray(int size) {
    if (arrayPool == null) {
      return new byte[size];
    } else {
      return arrayPool.get(size, byte[].class);
    }
  }

  @NonNull
  @Override
  public int[] obtainIntArray(int size) {
    if (arrayPool == null) {
      return new int[size];
    } else {
      return arrayPool.get(size, int[].class);
    }
  }

  @Override
  public void release(@NonNull Bitmap bitmap) {
    bitmapPool.put(bitmap);
  }

  @Override
  public void release(@NonNull byte[] bytes) {
    // With no array pool, a released array is left to the garbage collector.
    if (arrayPool == null) {
      return;
    }
    arrayPool.put(bytes);
  }

  @Override
  public void release(@NonNull int[] array) {
    if (arrayPool == null) {
      return;
    }
    arrayPool.put(array);
  }
}
