package com.chuanglan.shanyan_sdk;

import androidx.annotation.Nullable;
import androidx.media3.exoplayer.drm.DrmSession;

public final class DrmSessionUtil {

  /** Performs a replacement of {@code oldSession} by {@code newSession}, releasing the old one. */
  public static void replaceDrmSession(
      @Nullable DrmSession oldSession, @Nullable DrmSession newSession) {
    // The same instance, including both being null, leaves the reference counts unchanged.
    if (oldSession == newSession) {
      return;
    }
    // The new session is acquired before the old one is released, so the new reference is held
    // before the old one drops.
    if (newSession != null) {
      newSession.acquire(/* eventDispatcher= */ null);
    }
    if (oldSession != null) {
      oldSession.release(/* eventDispatcher= */ null);
    }
  }

  public static boolean isDrmSessionReusable(DrmSession drmSession) {
    return false;
  }
}
