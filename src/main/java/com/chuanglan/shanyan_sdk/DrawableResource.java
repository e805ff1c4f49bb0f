/*
 * Wraps a non-null Drawable as a Glide resource. get hands out a fresh copy built from the
 * drawable's constant state when it has one. initialize readies for drawing either the bitmap
 * behind a BitmapDrawable or the first frame of a GifDrawable. Subclasses supply the rest of the
 * Resource contract.
 */
package com.chuanglan.shanyan_sdk;

import com.bumptech.glide.util.Preconditions;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public abstract class DrawableResource<T extends Drawable> implements Resource<T>, Initializable {
  public final T drawable;

  @SuppressWarnings("unchecked")
  public DrawableResource(T drawable) {
    this.drawable = (T) Preconditions.checkNotNull(drawable);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @NonNull
  @Override
  public final T get() {
    Drawable.ConstantState constantState = drawable.getConstantState();
    // Without a constant state no copy can be built, so every caller shares the one wrapped
    // instance.
    if (constantState == null) {
      return drawable;
    } else {
      return (T) constantState.newDrawable();
    }
  }

  @Override
  public void initialize() {
    if (drawable instanceof BitmapDrawable) {
      ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
    } else if (drawable instanceof GifDrawable) {
      ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
    }
  }
}
