/*
 * Forwards drawing, sizing, state and tint calls to one inner Drawable, so the wrapper can stand
 * wherever a Drawable is expected while the inner one does the work. The wrapper also registers as
 * the inner drawable's callback. Invalidation and scheduling requests from the inner drawable are
 * then re-issued as the wrapper's own, reaching whatever holds the wrapper. setDrawable keeps that
 * link consistent when the inner drawable is swapped.
 */
package com.chuanglan.shanyan_sdk;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * A {@link Drawable} that directly wraps another {@link Drawable}.
 */
public class DrawableWrapper extends Drawable implements Drawable.Callback {

  /**
   * Most methods dereference this without a null check, so it must be non-null before the wrapper
   * is drawn, measured or configured. Assign it through setDrawable so the callback link is kept.
   */
  public Drawable drawable;

  /** Creates a new wrapper. */
  public DrawableWrapper(Drawable drawable) {
    setDrawable(drawable);
  }

  /** Sets the wrapped {@link Drawable} to {@code drawable}. */
  public void setDrawable(@Nullable Drawable drawable) {
    // Detaching the old drawable first stops it from invalidating or scheduling through this
    // wrapper after replacement. Passing null leaves no inner drawable.
    if (this.drawable != null) {
      this.drawable.setCallback(null);
    }
    this.drawable = drawable;
    if (drawable != null) {
      drawable.setCallback(this);
    }
  }

  @Override
  public void draw(Canvas canvas) {
    drawable.draw(canvas);
  }

  @Override
  public int getChangingConfigurations() {
    return drawable.getChangingConfigurations();
  }

  @Override
  public Drawable getCurrent() {
    return drawable.getCurrent();
  }

  @Override
  public int getIntrinsicHeight() {
    return drawable.getIntrinsicHeight();
  }

  @Override
  public int getIntrinsicWidth() {
    return drawable.getIntrinsicWidth();
  }

  @Override
  public int getMinimumHeight() {
    return drawable.getMinimumHeight();
  }

  @Override
  public int getMinimumWidth() {
    return drawable.getMinimumWidth();
  }

  @Override
  public int getOpacity() {
    return drawable.getOpacity();
  }

  @Override
  public boolean getPadding(Rect padding) {
    return drawable.getPadding(padding);
  }

  @Override
  public int[] getState() {
    return drawable.getState();
  }

  @Override
  public Region getTransparentRegion() {
    return drawable.getTransparentRegion();
  }

  @Override
  public void invalidateDrawable(Drawable who) {
    // The host sees only the wrapper, so the inner drawable's redraw request is re-issued as one
    // for the wrapper.
    invalidateSelf();
  }

  /**
   * Auto-mirroring, hotspot and tint calls go through DrawableCompat instead of the drawable
   * directly.
   */
  @Override
  public boolean isAutoMirrored() {
    return DrawableCompat.isAutoMirrored(drawable);
  }

  @Override
  public boolean isStateful() {
    return drawable.isStateful();
  }

  @Override
  public void jumpToCurrentState() {
    drawable.jumpToCurrentState();
  }

  @Override
  public void onBoundsChange(Rect bounds) {
    // Keeps the inner drawable drawn at exactly the wrapper's bounds; without this it would keep
    // its own bounds.
    drawable.setBounds(bounds);
  }

  @Override
  public boolean onLevelChange(int level) {
    // Returns the inner drawable's answer, so the wrapper reports a level change only when the
    // inner drawable says its appearance changed.
    return drawable.setLevel(level);
  }

  @Override
  public void scheduleDrawable(Drawable who, Runnable what, long when) {
    // Re-schedules under the wrapper so the host's callback receives the frame; unscheduleDrawable
    // mirrors this.
    scheduleSelf(what, when);
  }

  @Override
  public void setAlpha(int alpha) {
    drawable.setAlpha(alpha);
  }

  @Override
  public void setAutoMirrored(boolean mirrored) {
    DrawableCompat.setAutoMirrored(drawable, mirrored);
  }

  @Override
  public void setChangingConfigurations(int configs) {
    drawable.setChangingConfigurations(configs);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    drawable.setColorFilter(colorFilter);
  }

  @Override
  public void setDither(boolean dither) {
    drawable.setDither(dither);
  }

  @Override
  public void setFilterBitmap(boolean filter) {
    drawable.setFilterBitmap(filter);
  }

  @Override
  public void setHotspot(float x, float y) {
    DrawableCompat.setHotspot(drawable, x, y);
  }

  @Override
  public void setHotspotBounds(int left, int top, int right, int bottom) {
    DrawableCompat.setHotspotBounds(drawable, left, top, right, bottom);
  }

  @Override
  public boolean setState(int[] state) {
    return drawable.setState(state);
  }

  @Override
  public void setTint(int tintColor) {
    DrawableCompat.setTint(drawable, tintColor);
  }

  @Override
  public void setTintList(ColorStateList tint) {
    DrawableCompat.setTintList(drawable, tint);
  }

  @Override
  public void setTintMode(PorterDuff.Mode tintMode) {
    DrawableCompat.setTintMode(drawable, tintMode);
  }

  @Override
  public boolean setVisible(boolean visible, boolean restart) {
    return super.setVisible(visible, restart) || drawable.setVisible(visible, restart);
  }

  @Override
  public void unscheduleDrawable(Drawable who, Runnable what) {
    unscheduleSelf(what);
  }
}
