/*
 * Static default callbacks for an ExoTrackSelection that take the selection as their first
 * argument and leave it unchanged.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

import java.util.List;

/** No-op default behaviours for an {@link ExoTrackSelection}. */
public final class TrackSelectionNoOp {
  public static boolean shouldCancelChunkLoad(
      ExoTrackSelection trackSelection,
      long playbackPositionUs,
      DataSourceLoadable loadable,
      List queue) {
    // Returning false means a chunk load in progress is never cancelled, whatever the playback
    // position or queue.
    return false;
  }

  public static void enableSelection(ExoTrackSelection trackSelection) {
    // Do nothing.
  }

  public static void disableSelection(ExoTrackSelection trackSelection) {
    // Do nothing.
  }

  public static void setPlaybackSuppressed(ExoTrackSelection trackSelection,
      boolean playbackSuppressed) {
    // Do nothing.
  }
}
