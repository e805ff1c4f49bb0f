/*
 * Gathers static hooks, one for each Player.Listener callback named here, and each hook takes the
 * listener followed by that callback's values. No body reads its arguments or calls the listener,
 * so a call returns at once. No fields are kept, so calls need no set order and leave nothing
 * behind between invocations.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.Nullable;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.r;
import androidx.media3.common.util.UnstableApi;

import java.util.List;

/**
 * Every method here has an empty body, so calls have no effect and the listener is never invoked.
 */
public final class PlayerListenerDispatch {

  /**
   * Each method takes the listener first, followed by the callback's own arguments.
   */
  public static void onRepeatModeChanged(Player.Listener listener, int repeatMode) {
  }

  /**
   * The increment is taken as given, so zero or a negative number of milliseconds passes with no
   * check and no effect.
   */
  public static void onSeekForwardIncrementChanged(Player.Listener listener, long seekForwardIncrementMs) {
  }

  public static void onSeekBackIncrementChanged(Player.Listener listener, long seekBackIncrementMs) {
  }

  public static void onShuffleModeEnabledChanged(Player.Listener listener, boolean shuffleModeEnabled) {
  }

  public static void onIsLoadingChanged(Player.Listener listener, boolean isLoading) {
  }

  /**
   * Width and height are not validated, so a size such as 0 by -1 returns just like a real surface
   * size.
   */
  public static void onSurfaceSizeChanged(Player.Listener listener, int width, int height) {
  }

  public static void onMediaItemTransition(Player.Listener listener, androidx.media3.common.n mediaItem, int reason) {
  }

  public static void onTrackSelectionParametersChanged(Player.Listener listener, androidx.media3.common.q parameters) {
  }

  public static void onTracksChanged(Player.Listener listener, r tracks) {
  }

  public static void onVideoSizeChanged(Player.Listener listener, androidx.media3.common.VideoSize videoSize) {
  }

  /**
   * Volume is not clamped, so a value outside 0 to 1 such as 1.5 is accepted and discarded.
   */
  public static void onVolumeChanged(Player.Listener listener, float volume) {
  }

  public static void onAvailableCommandsChanged(Player.Listener listener, androidx.media3.common.a availableCommands) {
  }

  /**
   * Unstable-API annotations here mark signatures only; the bodies do nothing.
   */
  @UnstableApi
  public static void onPlaybackStateChanged(Player.Listener listener, int playbackState) {
  }

  public static void onEvents(Player.Listener listener, Player.b events) {
  }

  public static void onCueGroupChanged(Player.Listener listener, CueGroupBundle cueGroup) {
  }

  /**
   * Deprecated callbacks sit beside their replacements, and both are no-ops.
   */
  @Deprecated
  @UnstableApi
  public static void onCuesChanged(Player.Listener listener, List cues) {
  }

  public static void onDeviceInfoChanged(Player.Listener listener, DeviceInfo deviceInfo) {
  }

  /**
   * The volume and muted pair is never compared, so a mixed pair such as 0 with muted false raises
   * no error.
   */
  public static void onDeviceVolumeChanged(Player.Listener listener, int volume, boolean muted) {
  }

  /**
   * This form takes the player, while onPositionDiscontinuityDetail takes two positions and a
   * reason; neither uses them.
   */
  public static void onPositionDiscontinuity(
      Player.Listener listener,
      Player player,
      Player.c reason) {
  }

  public static void onSkipSilenceEnabledChanged(Player.Listener listener, boolean skipSilenceEnabled) {
  }

  /**
   * The playing flag is handled apart from onPlaybackStateChanged, and no shared field links the
   * two hooks.
   */
  public static void onIsPlayingChanged(Player.Listener listener, boolean isPlaying) {
  }

  @Deprecated
  @UnstableApi
  public static void onLoadingChanged(Player.Listener listener, boolean isLoading) {
  }

  public static void onMaxSeekToPreviousPositionChanged(Player.Listener listener, long maxSeekToPreviousPositionMs) {
  }

  /**
   * The transition reason argument is ignored like every other parameter.
   */
  public static void onPlaybackParametersChanged(Player.Listener listener, @Nullable androidx.media3.common.h playbackParameters, int mediaItemTransitionReason) {
  }

  public static void onMediaMetadataChanged(Player.Listener listener, MediaMetadata mediaMetadata) {
  }

  @UnstableApi
  public static void onMetadata(Player.Listener listener, Metadata metadata) {
  }

  /**
   * Neither the flag nor the reason code is range checked, so any integer reason returns normally.
   */
  public static void onPlayWhenReadyChanged(Player.Listener listener, boolean playWhenReady, int reason) {
  }

  public static void onAudioAttributesChanged(Player.Listener listener, androidx.media3.common.j audioAttributes) {
  }

  public static void onPlaybackSuppressionReasonChanged(Player.Listener listener, int playbackSuppressionReason) {
  }

  public static void onRenderedFirstFrame(Player.Listener listener, int mediaItemTransitionReason) {
  }

  /**
   * The error is never read; onPlayerErrorChanged also accepts null.
   */
  public static void onPlayerError(Player.Listener listener, PlaybackException error) {
  }

  public static void onPlayerErrorChanged(Player.Listener listener, @Nullable PlaybackException error) {
  }

  /**
   * The playWhenReady and playbackState values this combined form carries are not passed on to
   * onPlayWhenReadyChanged or onPlaybackStateChanged.
   */
  @Deprecated
  @UnstableApi
  public static void onPlayerStateChanged(Player.Listener listener, boolean playWhenReady, int playbackState) {
  }

  public static void onPlaylistMetadataChanged(Player.Listener listener, MediaMetadata playlistMetadata) {
  }

  /**
   * A session id of zero, or any other int, is accepted the same way and discarded.
   */
  @Deprecated
  @UnstableApi
  public static void onAudioSessionIdChanged(Player.Listener listener, int sessionId) {
  }

  /**
   * The two positions may be the same object or null without error, since neither is dereferenced.
   */
  public static void onPositionDiscontinuityDetail(Player.Listener listener, Player.d oldPosition, Player.d newPosition, int discontinuityReason) {
  }

  /**
   * Takes only the listener and, like the rest, does nothing.
   */
  public static void onRenderedFirstFrameNotified(Player.Listener listener) {
  }
}
