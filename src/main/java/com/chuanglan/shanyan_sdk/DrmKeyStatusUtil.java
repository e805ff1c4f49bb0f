/*
 * Pulls the remaining license and playback durations out of a DRM session's key status map. Each
 * value is parsed as a long, and C.TIME_UNSET stands in when the key is absent or unparseable.
 */
package com.chuanglan.shanyan_sdk;

import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.drm.DrmSession;

import java.util.Map;

/** A static utility class to handle {@link DrmSession} instances. */
@UnstableApi
public final class DrmKeyStatusUtil {

  /** Gets the license and playback duration remaining from {@code drmSession}. */
  @Nullable
  public static Pair<Long, Long> getRemainingDurations(DrmSession drmSession) {
    Map<String, String> keyStatus = drmSession.queryKeyStatus();
    // A session without key status yields no pair at all, rather than a pair of unset values.
    if (keyStatus == null) {
      return null;
    }
    return new Pair<>(
        parseDrmDuration(keyStatus, "LicenseDurationRemaining"),
        parseDrmDuration(keyStatus, "PlaybackDurationRemaining"));
  }

  public static long parseDrmDuration(Map<String, String> keyStatus, String name) {
    if (keyStatus != null) {
      String durationString = keyStatus.get(name);
      if (durationString != null) {
        try {
          // Example: "3600" becomes 3600L, while "abc" throws NumberFormatException and the method
          // falls through to C.TIME_UNSET.
          return Long.parseLong(durationString);
        } catch (NumberFormatException e) {
          // Ignore
        }
      }
    }
    return C.TIME_UNSET;
  }
}
