/*
 * Immutable pair of a microsecond time and a position, equal only to another SeekPoint with the
 * same two values; START is the point at zero for both.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

/**
 * A pair of a time and a position.
 */
@UnstableApi
public final class SeekPoint {

  public static final SeekPoint START = new SeekPoint(0, 0);

  /** The time, in microseconds. */
  public final long timeUs;
  public final long position;

  public SeekPoint(long timeUs, long position) {
    this.timeUs = timeUs;
    this.position = position;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || SeekPoint.class != other.getClass()) {
      return false;
    }
    SeekPoint that = (SeekPoint) other;
    return timeUs == that.timeUs && position == that.position;
  }

  @Override
  public int hashCode() {
    // Each long is truncated to its low 32 bits before mixing: timeUs 2 and position 5 give 2*31+5
    // = 67.
    return ((int) timeUs * 31) + (int) position;
  }

  @Override
  public String toString() {
    return "[timeUs=" + timeUs + ", position=" + position + "]";
  }
}
