package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.Assertions;

import androidx.annotation.GuardedBy;
import androidx.media3.common.C;
import androidx.media3.common.util.UnstableApi;

/**
 * Adjusts and offsets timestamps, unwrapping 33-bit 90 kHz presentation time stamps (PTS).
 */
@UnstableApi
public final class PtsTimestampAdjuster {

  /**
   * Read only when reset got the 9223372036854775806L marker. It must be set on the thread making
   * the first adjustTimestamp call, or checkNotNull throws.
   */
  public final ThreadLocal<Long> threadClockUs = new ThreadLocal<>();

  @GuardedBy("this")
  public long timestampOffsetUs;
  @GuardedBy("this")
  public long lastRawPts;
  @GuardedBy("this")
  public long lastInputTimestampUs;

  /**
   * Constructs an instance and resets it with the given value.
   *
   * @param firstSampleUs The value passed to {@link #reset(long)}.
   */
  public PtsTimestampAdjuster(long firstSampleUs) {
    reset(firstSampleUs);
  }

  /**
   * Converts from 90 kHz timestamps to microseconds.
   *
   * @param pts90Khz A timestamp in 90 kHz units.
   * @return The timestamp in microseconds.
   */
  public static long ptsToUs(long pts90Khz) {
    // Multiplying before dividing keeps precision: 90000 ticks gives 1,000,000 us and 45 ticks
    // gives 500 us.
    return pts90Khz * C.MICROS_PER_SECOND / 90000L;
  }

  /**
   * Converts from microsecond timestamps to 90 kHz timestamps.
   *
   * @param us A timestamp in microseconds.
   * @return The equivalent timestamp in 90 kHz units.
   */
  public static long usToPts(long us) {
    return us * 90000L / C.MICROS_PER_SECOND;
  }

  public synchronized long adjustTimestamp(long timestampUs) {
    if (timestampUs == C.TIME_UNSET) {
      return C.TIME_UNSET;
    }

    if (!isOffsetInitialized()) {
      // The first timestamp sets the offset; the marker value takes the base from the calling thread.
      long offsetBasisUs =
          lastRawPts == 9223372036854775806L ? Assertions.checkNotNull(threadClockUs.get()) : lastRawPts;
      // Offset maps the first input onto the basis. For example, basis 1,000,000 and first input
      // 400,000 give offset 600,000, so the first output equals the basis.
      timestampOffsetUs = offsetBasisUs - timestampUs;
      // Wakes any thread waiting on this object's monitor now that the offset is set.
      notifyAll();
    }
    lastInputTimestampUs = timestampUs;
    return timestampUs + timestampOffsetUs;
  }

  /**
   * Unwraps a 33-bit PTS timestamp to the wrap count closest to the last adjusted timestamp, then
   * adjusts it.
   *
   * @param pts90Khz The timestamp to adjust and unwrap.
   * @return The adjusted timestamp.
   */
  public synchronized long unwrapPts(long pts90Khz) {
    if (pts90Khz == C.TIME_UNSET) {
      return C.TIME_UNSET;
    }
    if (lastInputTimestampUs != C.TIME_UNSET) {
      long lastPts = usToPts(lastInputTimestampUs);
      // The wrap count for the current PTS may be closestWrapCount or (closestWrapCount - 1).
      long closestWrapCount = (lastPts + 4294967296L) / 8589934592L;
      long ptsWrapBelow = pts90Khz + (8589934592L * (closestWrapCount - 1));
      long ptsWrapAbove = pts90Khz + (8589934592L * closestWrapCount);
      // On equal distance, the higher wrap wins.
      pts90Khz =
          Math.abs(ptsWrapBelow - lastPts) < Math.abs(ptsWrapAbove - lastPts)
              ? ptsWrapBelow
              : ptsWrapAbove;
    }
    return adjustTimestamp(ptsToUs(pts90Khz));
  }

  /**
   * Returns the value passed to {@link #reset(long)}, or {@link C#TIME_UNSET} if it is one of the
   * two marker values.
   */
  public synchronized long getLastRawPts() {
    return lastRawPts == Long.MAX_VALUE || lastRawPts == 9223372036854775806L
        ? C.TIME_UNSET
        : lastRawPts;
  }
  public synchronized long getLastAdjustedTimestampUs() {
    // Before any input, this falls back to the reset value, or TIME_UNSET for either marker.
    return lastInputTimestampUs != C.TIME_UNSET
        ? (lastInputTimestampUs + timestampOffsetUs)
        : getLastRawPts();
  }

  /**
   * Returns offset which will be added to timestamps in order to adjust them.
   */
  public synchronized long getTimestampOffsetUs() {
    return timestampOffsetUs;
  }

  /**
   * Returns whether the timestamp adjuster has been initialized.
   * <p>
   * The timestamp adjuster initializes its offset during the processing of the first timestamp.
   */
  public synchronized boolean isOffsetInitialized() {
    return timestampOffsetUs != C.TIME_UNSET;
  }

  /**
   * Resets the adjuster state. {@link Long#MAX_VALUE} sets a zero offset at once.
   */
  public synchronized void reset(long pts) {
    lastRawPts = pts;
    // Long.MAX_VALUE counts as already initialized with offset 0, so outputs equal inputs. Any
    // other value defers the offset to the first timestamp.
    timestampOffsetUs = pts == Long.MAX_VALUE ? 0 : C.TIME_UNSET;
    lastInputTimestampUs = C.TIME_UNSET;
  }
}
