/*
 * Reports corner cutting as disabled and extends the given ShapePath with one straight line to (l,
 * 0).
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;

public class ShapeAppearanceModel2 {
  public boolean isCornerCutEnabled() {
    return false;
  }

  public void applyCornerRadius(float l, float t, float r, @NonNull com.google.android.material.shape.ShapePath builder) {
    builder.lineTo(l, 0.0F);
  }
}
