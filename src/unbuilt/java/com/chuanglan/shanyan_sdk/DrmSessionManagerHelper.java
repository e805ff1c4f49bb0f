/*
 * Static helpers around DrmSessionManager. They hand back the fixed values DrmSessionManager.a and
 * DrmSessionReference.a, and prepare and release do nothing.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.Nullable;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;

@SuppressWarnings({"deprecation", "BanDeprecatedApis"})
public final class DrmSessionManagerHelper {

  // Reads the dummy manager when this class is loaded.
  static {
    // Reading the static field initializes DrmSessionManager when this class loads; the local is
    // discarded.
    DrmSessionManager dummyManager = DrmSessionManager.a;
  }

  @Deprecated
  public static DrmSessionManager getDummyManager() {
    return DrmSessionManager.a;
  }

  public static void prepare(DrmSessionManager drmSessionManager) {}

  public static void release(DrmSessionManager drmSessionManager) {}

  public static DrmSessionManager.DrmSessionReference acquireSession(
      DrmSessionManager drmSessionManager,
      @Nullable DrmSessionEventListener.a eventDispatcher,
      androidx.media3.common.Format format) {
    // Every argument is ignored, and the same reference value comes back for any input.
    return DrmSessionManager.DrmSessionReference.a;
  }
}
