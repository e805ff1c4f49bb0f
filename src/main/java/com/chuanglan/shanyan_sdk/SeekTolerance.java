package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

/**
 * Parameters that define media seek behavior. Instances are immutable.
 *
 * <p>Defines an allowed range between the requested seek position and the seek position that will
 * be used for the seek. Defines support for exact and unbounded tolerances.
 */
@UnstableApi
public final class SeekTolerance {

  /** Exact seek behavior with zero tolerance. */
  public static final SeekTolerance ZERO = new SeekTolerance(/* toleranceBeforeUs= */ 0, /* toleranceAfterUs= */ 0);

  /** Unbounded seek behavior with infinite tolerance both before and after the seek position. */
  public static final SeekTolerance UNBOUNDED =
      new SeekTolerance(/* toleranceBeforeUs= */ Long.MAX_VALUE, /* toleranceAfterUs= */ Long.MAX_VALUE);

  /** Unbounded seek behavior with infinite tolerance before and zero tolerance after seek. */
  public static final SeekTolerance UNBOUNDED_BEFORE =
      new SeekTolerance(/* toleranceBeforeUs= */ Long.MAX_VALUE, /* toleranceAfterUs= */ 0);

  /** Unbounded seek behavior with zero tolerance before and infinite tolerance after seek. */
  public static final SeekTolerance UNBOUNDED_AFTER =
      new SeekTolerance(/* toleranceBeforeUs= */ 0, /* toleranceAfterUs= */ Long.MAX_VALUE);

  /** The default seek behavior, exact with zero tolerance. */
  public static final SeekTolerance DEFAULT = SeekTolerance.ZERO;

  public final long toleranceBeforeUs;
  public final long toleranceAfterUs;

  /**
   * Creates seek parameters with the given maximum offsets.
   *
   * @param toleranceBeforeUs The maximum time position before the requested seek position to use, in
   *     microseconds. Must not be negative.
   * @param toleranceAfterUs The maximum time position after the requested seek position to use, in
   *     microseconds. Must not be negative.
   */
  public SeekTolerance(long toleranceBeforeUs, long toleranceAfterUs) {
      Assertions.checkArgument(toleranceBeforeUs >= 0);
      Assertions.checkArgument(toleranceAfterUs >= 0);
    this.toleranceBeforeUs = toleranceBeforeUs;
    this.toleranceAfterUs = toleranceAfterUs;
  }

  /**
   * Returns the seek position in microseconds given a requested seek position and the closest
   * sync positions before and after that position.
   *
   * @param positionUs The requested seek position, in microseconds.
   * @param syncPositionBeforeUs The closest sync position at or before the requested position.
   * @param syncPositionAfterUs The closest sync position after the requested position.
   * @return The chosen seek position, in microseconds.
   */
  public long resolveSeekPositionUs(long positionUs, long syncPositionBeforeUs, long syncPositionAfterUs) {
    // With zero tolerance the requested position comes back unchanged, even if it is not a sync
    // position.
    if (toleranceBeforeUs == 0 && toleranceAfterUs == 0) {
      return positionUs;
    }
    // Unbounded tolerances saturate at Long.MIN_VALUE and Long.MAX_VALUE instead of wrapping
    // around.
    long minPositionUs = Util.subtractWithOverflowDefault(positionUs, toleranceBeforeUs, Long.MIN_VALUE);
    long maxPositionUs = Util.addWithOverflowDefault(positionUs, toleranceAfterUs, Long.MAX_VALUE);
    boolean candidateSyncBeforeIsAcceptable =
        minPositionUs <= syncPositionBeforeUs && syncPositionBeforeUs <= maxPositionUs;
    boolean candidateSyncAfterIsAcceptable =
        minPositionUs <= syncPositionAfterUs && syncPositionAfterUs <= maxPositionUs;
    if (candidateSyncBeforeIsAcceptable && candidateSyncAfterIsAcceptable) {
      return Math.abs(syncPositionBeforeUs - positionUs) <= Math.abs(syncPositionAfterUs - positionUs)
          ? syncPositionBeforeUs
          : syncPositionAfterUs;
    } else if (candidateSyncBeforeIsAcceptable) {
      return syncPositionBeforeUs;
    } else if (candidateSyncAfterIsAcceptable) {
      return syncPositionAfterUs;
    } else {
      // When neither sync fits, the earliest allowed position is returned. For example, position
      // 5000 with 500 before and 0 after gives 4500.
      return minPositionUs;
    }
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    } else if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    SeekTolerance other = (SeekTolerance) obj;
    return toleranceBeforeUs == other.toleranceBeforeUs && toleranceAfterUs == other.toleranceAfterUs;
  }

  @Override
  public int hashCode() {
    // The int casts drop high bits, but equal instances still hash the same.
    return ((int) toleranceBeforeUs) * 31 + (int) toleranceAfterUs;
  }
}
