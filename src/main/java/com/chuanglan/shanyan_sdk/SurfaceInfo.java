package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.Assertions;

import android.view.Surface;

import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

/** Represents surface information. */
@UnstableApi
public final class SurfaceInfo {

  public final Surface surface;
  public final int width;
  public final int height;
  public final int rotationDegrees;

  /**
   * Creates a new surface info instance.
   *
   * @param surface The surface.
   * @param width The width of the surface.
   * @param height The height of the surface.
   */
  public SurfaceInfo(Surface surface, int width, int height) {
    // Rotation defaults to 0 degrees.
    this(surface, width, height, /* rotationDegrees= */ 0);
  }

  /**
   * Creates a new surface info instance.
   *
   * @param surface The surface.
   * @param width The width of the surface.
   * @param height The height of the surface.
   * @param rotationDegrees The orientation of the surface in degrees; must be 0, 90, 180 or 270.
   */
  public SurfaceInfo(Surface surface, int width, int height, int rotationDegrees) {
    // Any other value, such as -90 or 360, fails here before a field is assigned.
    Assertions.checkArgument(
        rotationDegrees == 0
            || rotationDegrees == 90
            || rotationDegrees == 180
            || rotationDegrees == 270,
        "orientationDegrees must be 0, 90, 180, or 270");
    this.surface = surface;
    this.width = width;
    this.height = height;
    this.rotationDegrees = rotationDegrees;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SurfaceInfo)) {
      return false;
    }
    SurfaceInfo that = (SurfaceInfo) o;
    // Two instances are equal only when all four fields match; the surface is compared with
    // equals.
    return width == that.width
        && height == that.height
        && rotationDegrees == that.rotationDegrees
        && surface.equals(that.surface);
  }

  @Override
  public int hashCode() {
    // Mixes the same four fields that equals compares, so equal instances get equal hashes.
    int result = surface.hashCode();
    result = 31 * result + width;
    result = 31 * result + height;
    result = 31 * result + rotationDegrees;
    return result;
  }
}
