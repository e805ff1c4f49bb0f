/*
 * Presents a Drawable as a Glide Resource, whose reported size is based on the drawable's
 * intrinsic dimensions and whose recycle does nothing.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

public final class DrawableResource2 extends d62<Drawable> {

  public DrawableResource2(Drawable drawable) {
    super(drawable);
  }

  @Nullable
  public static Resource<Drawable> wrap(@Nullable Drawable drawable) {
    // A null drawable gives a null Resource rather than a wrapper.
    return drawable != null ? new DrawableResource2(drawable) : null;
  }

  @NonNull
  @Override
  public Class<Drawable> getResourceClass() {
    return (Class<Drawable>) a.getClass();
  }

  /**
   * For a 10 by 20 drawable the size is 800; when a dimension is unknown and the product is zero
   * or negative, Math.max keeps the result at 1.
   */
  @Override
  public int getSize() {
    // 4 bytes per pixels for ARGB_8888 Bitmap config.
    return Math.max(1, a.getIntrinsicWidth() * a.getIntrinsicHeight() * 4);
  }

  @Override
  public void recycle() {}
}
