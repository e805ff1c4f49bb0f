/*
 * Immutable holder that adds an enabled flag and a minimum and maximum bitrate to the two values
 * passed to ChunkPair. It offers plain getters for the three added fields.
 */
package com.chuanglan.shanyan_sdk;

public final class MediaTrackSelection extends ChunkPair {
  public final int minBitrate;
  public final int maxBitrate;
  public final boolean enabled;

  public MediaTrackSelection(
      wd0 bitMatrix, Point2F[] points, boolean enabled, int minBitrate, int maxBitrate) {
    super(bitMatrix, points);
    this.enabled = enabled;
    this.minBitrate = minBitrate;
    this.maxBitrate = maxBitrate;
  }

  public int getMinBitrate() {
    return minBitrate;
  }

  public int getMaxBitrate() {
    return maxBitrate;
  }

  public boolean isEnabled() {
    return enabled;
  }
}
