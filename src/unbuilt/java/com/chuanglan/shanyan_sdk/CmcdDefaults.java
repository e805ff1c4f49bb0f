/*
 * Gives fixed answers that ignore the request configuration: every key is allowed, and
 * getDefaultIntValue returns the same constant whatever intValue is passed.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.exoplayer.upstream.CmcdConfiguration;

/** Defaults for CMCD. */
public final class CmcdDefaults {
  public static boolean isKeyAllowed(CmcdConfiguration.RequestConfig config, String key) {
    return true;
  }

  public static com.google.common.collect.d0 getRequestedKeys(CmcdConfiguration.RequestConfig config) {
    return com.google.common.collect.d0.j();
  }

  public static int getDefaultIntValue(CmcdConfiguration.RequestConfig config, int intValue) {
    // Integer.MIN_VALUE + 1
    return -2147483647;
  }
}
