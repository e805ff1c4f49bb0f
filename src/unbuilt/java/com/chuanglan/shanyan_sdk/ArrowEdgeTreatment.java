/*
 * Wraps another CornerSizeHelper. It passes the corner-cut check through unchanged and calls the
 * delegate's applyCornerRadius with the angle argument reduced by offset.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;

public final class ArrowEdgeTreatment extends CornerSizeHelper {

  public final CornerSizeHelper delegate;
  public final float offset;

  public ArrowEdgeTreatment(@NonNull CornerSizeHelper delegate, float offset) {
    this.delegate = delegate;
    this.offset = offset;
  }

  @Override
  public boolean isCornerCutEnabled() {
    return delegate.isCornerCutEnabled();
  }

  /**
   * For example, with an offset of 90 an incoming angle of 180 reaches the delegate as 90. The
   * other arguments pass through as they are.
   */
  @Override
  public void applyCornerRadius(
      float length, float shapeAngleInterpolation, float interpolation,
      @NonNull com.google.android.material.shape.a shapePath) {
    // Forward to the delegate with the second value shifted back by the offset.
    delegate.applyCornerRadius(
        length, shapeAngleInterpolation - offset, interpolation, shapePath);
  }
}
