package com.chuanglan.shanyan_sdk;

import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

/**
 * A {@link CornerSize} that adds the given offset to the wrapped {@link CornerSize}.
 *
 * The returned value from {@link #getCornerSize(RectF)} will be the sum of the corner size of the
 * wrapped {@link CornerSize} plus an offset, or 0 if the result is negative.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AddedCornerSize implements CornerSize {

  public final CornerSize wrappedCornerSize;
  public final float offset;

  /**
   * Nested wrappers are flattened into one offset. For example, offset 2 around AddedCornerSize(3,
   * base) becomes AddedCornerSize(5, base), which keeps equals consistent across nestings.
   */
  public AddedCornerSize(float offset, @NonNull CornerSize other) {
    while (other instanceof AddedCornerSize) {
      offset += ((AddedCornerSize) other).offset;
      other = ((AddedCornerSize) other).wrappedCornerSize;
    }

    this.wrappedCornerSize = other;
    this.offset = offset;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AddedCornerSize)) {
      return false;
    }
    AddedCornerSize that = (AddedCornerSize) o;
    return wrappedCornerSize.equals(that.wrappedCornerSize) && offset == that.offset;
  }

  @Override
  public float getCornerSize(@NonNull RectF bounds) {
    // Clamped at zero. For example, a wrapped size of 4 with offset -6 gives 0, not -2.
    return Math.max(0, wrappedCornerSize.getCornerSize(bounds) + offset);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {wrappedCornerSize, offset});
  }
}
