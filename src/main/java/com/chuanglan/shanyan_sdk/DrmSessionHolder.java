/*
 * Pairs a DRM session with the Format it belongs to; clear drops both references at once.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.drm.DrmSession;

@UnstableApi
public final class DrmSessionHolder {

  @Nullable public DrmSession drmSession;
  @Nullable public androidx.media3.common.Format drmSessionFormat;

  public void clear() {
    drmSession = null;
    drmSessionFormat = null;
  }
}
