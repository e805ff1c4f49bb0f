/*
 * Applies an image source and tint to an ImageView. loadFromAttributes reads srcCompat, tint and
 * tintMode from XML, and setImageResource and the support tint setters end in applyTint, which
 * tints the current drawable. When the compat path is needed and the view has its own tint, that
 * tint is used. Otherwise imageTint is used, and frameworkTint only when imageTint is unset.
 * saveLevel and applyLevel carry a drawable level across image changes.
 */
package com.chuanglan.shanyan_sdk;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.appcompat.R;
import androidx.core.view.ViewCompat;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class ImageViewTintHelper {

  @NonNull public final ImageView imageView;
  public TintState frameworkTint;
  /**
   * Holds the tint set through the support setters; it is created lazily on the first set.
   */
  public TintState imageTint;
  /**
   * Scratch state reused by applyDrawableTint and cleared on every call.
   */
  public TintState drawableTint;
  public int level = 0;

  public ImageViewTintHelper(@NonNull ImageView view) {
    this.imageView = view;
  }

  public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
    TypedArrayWrapper a = TypedArrayWrapper.obtainFromSetRange(imageView.getContext(),
            attrs, R.styleable.AppCompatImageView, defStyleAttr, 0);
    ViewCompat.saveAttributeDataForStyleable(imageView,
            imageView.getContext(),
            R.styleable.AppCompatImageView,
            attrs,
            a.getTypedArray(),
            defStyleAttr,
            0);
    // The finally block recycles the typed array even when a read throws.
    try {
      Drawable drawable = imageView.getDrawable();
      // srcCompat is read only when the view has no drawable yet, so an existing drawable wins; -1
      // marks the attribute as absent.
      if (drawable == null) {
        final int id = a.getResourceId(R.styleable.AppCompatImageView_srcCompat, -1);
        if (id != -1) {
          // Fall back to the srcCompat attribute
          drawable = ResourceCompat.getDrawable(
                  imageView.getContext(), id);
          if (drawable != null) {
            imageView.setImageDrawable(drawable);
          }
        }
      }
      if (drawable != null) {
        DrawableHelper.fixDrawable(drawable);
      }

      // Tint and tint mode are applied only when the XML sets them.
      if (a.hasValue(R.styleable.AppCompatImageView_tint)) {
        ImageTintCompat.setImageTintList(imageView, a.getColorStateList(R.styleable.AppCompatImageView_tint));
      }
      if (a.hasValue(R.styleable.AppCompatImageView_tintMode)) {
        ImageTintCompat.setImageTintMode(imageView, DrawableHelper.parseTintMode(a.getInt(
                R.styleable.AppCompatImageView_tintMode, -1), null));
      }
    } finally {
      a.recycle();
    }
  }

  public void setImageResource(int resId) {
    // A resId of 0 clears the image, and applyTint runs in both cases.
    if (resId != 0) {
      Drawable d = ResourceCompat.getDrawable(imageView.getContext(), resId);
      if (d != null) {
        DrawableHelper.fixDrawable(d);
      }
      imageView.setImageDrawable(d);
    } else {
      imageView.setImageDrawable(null);
    }
    applyTint();
  }

  /**
   * Applies a tint to the {@link android.graphics.drawable.Drawable} of the underlying view.
   */
  public void applyTint() {
    final Drawable imageViewDrawable = imageView.getDrawable();
    if (imageViewDrawable != null) {
      DrawableHelper.fixDrawable(imageViewDrawable);
    }

    if (imageViewDrawable != null) {
      // When the compat path applies and the view has its own tint, that tint is used and the
      // stored tints are skipped.
      if (isCompatTintRequired() && applyDrawableTint(imageViewDrawable)) {
        return;
      }
      if (imageTint != null) {
        androidx.appcompat.widget.a.i(
                imageViewDrawable, imageTint, imageView.getDrawableState());
      } else if (frameworkTint != null) {
        androidx.appcompat.widget.a.i(
                imageViewDrawable, frameworkTint, imageView.getDrawableState());
      }
    }
  }


  public final boolean applyDrawableTint(@NonNull Drawable drawable) {
    if (drawableTint == null) {
      drawableTint = new TintState();
    }
    final TintState info = drawableTint;
    info.clear();

    final ColorStateList tintList = ImageTintCompat.getImageTintList(imageView);
    if (tintList != null) {
      info.hasTintList = true;
      info.tintList = tintList;
    }

    final PorterDuff.Mode mode = ImageTintCompat.getImageTintMode(imageView);
    if (mode != null) {
      info.hasTintMode = true;
      info.tintMode = mode;
    }

    // Returns false when the view has neither a tint list nor a mode, so applyTint falls back to
    // imageTint or frameworkTint.
    if (info.hasTintList || info.hasTintMode) {
      androidx.appcompat.widget.a.i(drawable,
              info, imageView.getDrawableState());
      return true;
    }

    return false;
  }

  /**
   * For example, SDK 28 returns true only if frameworkTint is set, SDK 21 always returns true, and
   * SDK 19 returns false.
   */
  public final boolean isCompatTintRequired() {
    final int sdk = Build.VERSION.SDK_INT;
    if (sdk > 21) {
      // Above API 21 the compat tint is only needed once a framework tint has been set
      return frameworkTint != null;
    } else if (sdk == 21) {
      return true;
    }
    return false;
  }

  /** Returns false when the background is a ripple. */
  public boolean hasOverlappingRendering() {
    final Drawable background = imageView.getBackground();
    return !(background instanceof RippleDrawable);
  }

  public ColorStateList getSupportImageTintList() {
    return imageTint != null ? imageTint.tintList : null;
  }

  public void setSupportImageTintList(ColorStateList tint) {
    if (imageTint == null) {
      imageTint = new TintState();
    }
    imageTint.tintList = tint;
    // A null tint still sets hasTintList to true.
    imageTint.hasTintList = true;

    applyTint();
  }

  public PorterDuff.Mode getSupportImageTintMode() {
    return imageTint != null ? imageTint.tintMode : null;
  }

  public void setSupportImageTintMode(PorterDuff.Mode tintMode) {
    if (imageTint == null) {
      imageTint = new TintState();
    }
    imageTint.tintMode = tintMode;
    imageTint.hasTintMode = true;

    applyTint();
  }

  public void saveLevel(@NonNull Drawable drawable) {
    this.level = drawable.getLevel();
  }

  /**
   * Sets the level last recorded by saveLevel, or 0 if none was recorded, on the view's current
   * drawable; without a drawable nothing happens.
   */
  public void applyLevel() {
    if (imageView.getDrawable() != null) {
      imageView.getDrawable().setLevel(this.level);
    }
  }
}
