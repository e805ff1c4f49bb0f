/*
 * Provides a static hook that takes a timestamp seeker and does nothing.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.extractor.BinarySearchSeeker;

/**
 * Helper for {@link BinarySearchSeeker.TimestampSeeker}.
 */
public final class TimestampSeekerHelper {
  public static void onSeekFinished(BinarySearchSeeker.TimestampSeeker seeker) {}
}
