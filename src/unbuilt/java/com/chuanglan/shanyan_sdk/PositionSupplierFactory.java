package com.chuanglan.shanyan_sdk;

import androidx.media3.common.SimpleBasePlayer;

import android.os.SystemClock;

import androidx.media3.common.SimpleBasePlayer$PositionSupplier;

/** Factory for creating common position suppliers. */
public final class PositionSupplierFactory {

  static {
    SimpleBasePlayer$PositionSupplier supplier = SimpleBasePlayer$PositionSupplier.a;
  }

  /** Returns a fixed position supplier. */
  public static SimpleBasePlayer$PositionSupplier fixedPositionSupplier(long positionMs) {
    // Returns the same position on every call, whatever the clock says.
    return () -> positionMs;
  }

  /**
   * Returns a position supplier that extrapolates position based on
   * {@link SystemClock#elapsedRealtime()} and a given speed.
   */
  public static SimpleBasePlayer$PositionSupplier extrapolatingPositionSupplier(
      long positionMs, float playbackSpeed) {
    // The clock is sampled when the supplier is created, not on first use. For example, 1000 ms at
    // speed 2.0, read 500 ms later, gives 2000 ms.
    long startTimeMs = SystemClock.elapsedRealtime();
    return () -> {
      // Real time elapsed since creation, in milliseconds.
      long playoutSpeed = SystemClock.elapsedRealtime() - startTimeMs;
      return positionMs + (long) (playoutSpeed * playbackSpeed);
    };
  }
}
