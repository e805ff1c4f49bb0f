/*
 * Renderer invalidation hook that ignores both the listener and the renderer, so no track
 * reselection follows.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.trackselection.TrackSelector;

public final class TrackInvalidationHelper {
  /** Does nothing. */
  public static void onRendererInvalidated(
      TrackSelector.InvalidationListener invalidationListener, Renderer renderer) {
  }
}
