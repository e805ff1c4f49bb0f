/*
 * Static helper that accepts a media3 retry policy and a delay but uses neither.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

public final class RetryDelayUtil {

  // No-op.
  public static void applyRetryDelay(LoadErrorHandlingPolicy retryPolicy, long retryDelay) {
  }
}
