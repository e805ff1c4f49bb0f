/*
 * Supplies static, empty handlers for the playback and analytics events of a media3 player. Each
 * handler takes an AnalyticsListener, an EventTime (or, in one case, the Player) and
 * event-specific values. No method returns a value, throws, or forwards anything to the listener,
 * so a call has no effect. The class has no fields, so nothing is shared between calls, and they
 * may come in any order and any number of times. Each method carries @UnstableApi, so code that
 * calls it must opt in to that API or lint reports an error.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.Nullable;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.r;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import java.io.IOException;
import java.util.List;

/** No-op implementations of AnalyticsListener callbacks. */
public final class AnalyticsListenerEvents {
    /**
     * Every method here takes the listener as its first argument and returns at once, reading
     * neither it nor any other argument.
     */
    @UnstableApi
    public static void onSeekStarted(AnalyticsListener listener, AnalyticsListener.EventTime ev) {
    }
    
    /**
     * droppedFrame and elapsedMs are ignored, so zero or negative values are accepted.
     */
    @UnstableApi
    public static void onDroppedFrames(AnalyticsListener listener, AnalyticsListener.EventTime ev, int droppedFrame, long elapsedMs) {
    }
    
    /**
     * Unlike the others, this receives the Player instead of an EventTime; the events set is never
     * read.
     */
    @UnstableApi
    public static void onEvents(AnalyticsListener listener, Player player, AnalyticsListener.Events events) {
    }
    
    /**
     * isPlaying is ignored, so a true followed by another true needs no deduplication here.
     */
    @UnstableApi
    public static void onIsPlayingChanged(AnalyticsListener listener, AnalyticsListener.EventTime ev, boolean isPlaying) {
    }
    
    /**
     * output is unread, so a loading flag that flips back and forth leaves nothing to reset.
     */
    @UnstableApi
    public static void onLoadingChanged(AnalyticsListener listener, AnalyticsListener.EventTime ev, boolean output) {
    }
    
    /**
     * Neither the LoadEventData nor the MediaLoadDetails is read, so a start with no later
     * completion, error or cancel leaves no pending record behind.
     */
    @UnstableApi
    public static void onLoadStarted(AnalyticsListener listener, AnalyticsListener.EventTime ev, LoadEventData output, MediaLoadDetails output2) {
    }
    
    /**
     * Completion needs no matching earlier onLoadStarted call, since no per-load state exists to
     * pair them.
     */
    @UnstableApi
    public static void onLoadCompleted(AnalyticsListener listener, AnalyticsListener.EventTime ev, LoadEventData output, MediaLoadDetails output2) {
    }
    
    /**
     * Returns normally even for a load error: the exception is not rethrown or stored, and
     * wasCanceled changes nothing.
     */
    @UnstableApi
    public static void onLoadError(AnalyticsListener listener, AnalyticsListener.EventTime ev, LoadEventData output, MediaLoadDetails output2, IOException exception, boolean wasCanceled) {
    }
    
    /**
     * Cancellation is handled like completion: both arguments are dropped.
     */
    @UnstableApi
    public static void onLoadCanceled(AnalyticsListener listener, AnalyticsListener.EventTime ev, LoadEventData output, MediaLoadDetails output2) {
    }
    
    /**
     * Deprecated but still a no-op like the rest, so existing callers keep compiling and see no
     * change in behavior.
     */
    @Deprecated
    @UnstableApi
    public static void onPlayerStateChanged(AnalyticsListener listener, AnalyticsListener.EventTime ev, boolean playWhenReady) {
    }
    
    /**
     * output is a long that is never compared or stored, so zero or negative values pass.
     */
    @UnstableApi
    public static void onRenderedFirstFrame(AnalyticsListener listener, AnalyticsListener.EventTime ev, long output) {
    }
    
    /**
     * The MediaItem may be null on a transition; it is never dereferenced, so null needs no guard.
     */
    @UnstableApi
    public static void onMediaItemTransition(AnalyticsListener listener, AnalyticsListener.EventTime ev, @Nullable MediaItem output, int output2) {
    }
    
    @UnstableApi
    public static void onMediaMetadataChanged(AnalyticsListener listener, AnalyticsListener.EventTime ev, MediaMetadata output) {
    }
    
    @UnstableApi
    public static void onMetadata(AnalyticsListener listener, AnalyticsListener.EventTime ev, Metadata output) {
    }
    
    /**
     * The flag and the reason code are both ignored, so an unknown reason value raises no error.
     */
    @UnstableApi
    public static void onPlayWhenReadyChanged(AnalyticsListener listener, AnalyticsListener.EventTime ev, boolean output, int reason) {
    }
    
    /**
     * The parameters argument is passed through untouched, so nothing here depends on its members.
     */
    @UnstableApi
    public static void onPlaybackParametersChanged(AnalyticsListener listener, AnalyticsListener.EventTime ev, androidx.media3.common.j output) {
    }
    
    /**
     * Any int is accepted as a state, since no switch or range check runs on output.
     */
    @UnstableApi
    public static void onPlaybackStateChanged(AnalyticsListener listener, AnalyticsListener.EventTime ev, int output) {
    }
    
    /**
     * Shares its signature and empty body with onRepeatModeChanged, so calling either gives the
     * same result.
     */
    @UnstableApi
    public static void onRepeatModeChangedLegacy(AnalyticsListener listener, AnalyticsListener.EventTime ev, int output) {
    }
    
    /**
     * The PlaybackException is not rethrown, so the caller continues after reporting a player
     * error.
     */
    @UnstableApi
    public static void onPlayerError(AnalyticsListener listener, AnalyticsListener.EventTime ev, PlaybackException error) {
    }
    
    /**
     * error is nullable here, unlike in onPlayerError; neither method reads it, so both accept
     * null.
     */
    @UnstableApi
    public static void onPlayerErrorChanged(AnalyticsListener listener, AnalyticsListener.EventTime ev, @Nullable PlaybackException error) {
    }
    
    /**
     * Release leaves nothing to clean up, as no resources or listeners are held here.
     */
    @UnstableApi
    public static void onPlayerReleased(AnalyticsListener listener, AnalyticsListener.EventTime ev) {
    }
    
    /**
     * Both legacy values are dropped, and no state is derived from playWhenReady and playbackState
     * together.
     */
    @Deprecated
    @UnstableApi
    public static void onPlayerStateChangedLegacy(AnalyticsListener listener, AnalyticsListener.EventTime ev, boolean playWhenReady, int playbackState) {
    }
    
    /**
     * Same shape as onMediaMetadataChanged, and the playlist metadata is likewise unread.
     */
    @UnstableApi
    public static void onPlaylistMetadataChanged(AnalyticsListener listener, AnalyticsListener.EventTime ev, MediaMetadata output) {
    }
    
    /**
     * Only an int reaches this legacy form, and it is ignored like the positions in
     * onPositionDiscontinuity.
     */
    @Deprecated
    @UnstableApi
    public static void onPositionDiscontinuityLegacy(AnalyticsListener listener, AnalyticsListener.EventTime ev, int output) {
    }
    
    /**
     * Neither PositionInfo is read, so old and new positions are not compared and a backward jump
     * is treated like any other.
     */
    @UnstableApi
    public static void onPositionDiscontinuity(AnalyticsListener listener, AnalyticsListener.EventTime ev, Player.PositionInfo output, Player.PositionInfo output2, int output3) {
    }
    
    /**
     * output is typed Object and never cast, so any value, including null, is accepted.
     */
    @UnstableApi
    public static void onRenderedFirstFrameOutput(AnalyticsListener listener, AnalyticsListener.EventTime ev, Object output, long renderTimeMs) {
    }
    
    /**
     * The attributes argument is passed unchanged and unread.
     */
    @UnstableApi
    public static void onAudioAttributesChanged(AnalyticsListener listener, AnalyticsListener.EventTime ev, androidx.media3.common.a output) {
    }
    
    @UnstableApi
    public static void onRepeatModeChanged(AnalyticsListener listener, AnalyticsListener.EventTime ev, int output) {
    }
    
    /**
     * Codec exceptions are dropped without logging, so the caller sees no difference from a
     * successful decode.
     */
    @UnstableApi
    public static void onAudioCodecError(AnalyticsListener listener, AnalyticsListener.EventTime ev, Exception audioCodecError) {
    }
    
    /**
     * The increment is not validated, so zero or negative milliseconds are accepted.
     */
    @UnstableApi
    public static void onSeekBackIncrementChanged(AnalyticsListener listener, AnalyticsListener.EventTime ev, long output) {
    }
    
    /**
     * The decoder name may be any String, and the long is ignored.
     */
    @Deprecated
    @UnstableApi
    public static void onAudioDecoderInitializedLegacy(AnalyticsListener listener, AnalyticsListener.EventTime ev, String output, long output2) {
    }
    
    /**
     * Mirrors onSeekBackIncrementChanged, and the value is not kept for later seeks.
     */
    @UnstableApi
    public static void onSeekForwardIncrementChanged(AnalyticsListener listener, AnalyticsListener.EventTime ev, long output) {
    }
    
    /**
     * Both longs are ignored, so their relative order or sign does not matter.
     */
    @UnstableApi
    public static void onAudioDecoderInitialized(AnalyticsListener listener, AnalyticsListener.EventTime ev, String output, long output2, long output3) {
    }
    
    /**
     * Takes no flag at all, unlike onSkipSilenceEnabledChanged below, whose boolean is also
     * ignored.
     */
    @Deprecated
    @UnstableApi
    public static void onSkipSilenceEnabledChangedLegacy(AnalyticsListener listener, AnalyticsListener.EventTime ev) {
    }
    
    /**
     * No name is matched against earlier onAudioDecoderInitialized calls, so a release without an
     * initialize is accepted.
     */
    @UnstableApi
    public static void onAudioDecoderReleased(AnalyticsListener listener, AnalyticsListener.EventTime ev, String output) {
    }
    
    @UnstableApi
    public static void onSkipSilenceEnabledChanged(AnalyticsListener listener, AnalyticsListener.EventTime ev, boolean output) {
    }
    
    /**
     * The DecoderCounterSet is not read, and its counts are not accumulated across enable and
     * disable.
     */
    @UnstableApi
    public static void onAudioEnabled(AnalyticsListener listener, AnalyticsListener.EventTime ev, DecoderCounterSet output) {
    }
    
    @UnstableApi
    public static void onShuffleModeChanged(AnalyticsListener listener, AnalyticsListener.EventTime ev, boolean output) {
    }
    
    /**
     * A disable without a prior enable is accepted, since no enabled state is tracked.
     */
    @UnstableApi
    public static void onAudioDisabled(AnalyticsListener listener, AnalyticsListener.EventTime ev, DecoderCounterSet output) {
    }
    
    /**
     * The two ints are not range-checked, so zero sizes pass.
     */
    @UnstableApi
    public static void onSurfaceSizeChanged(AnalyticsListener listener, AnalyticsListener.EventTime ev, int output, int output2) {
    }
    
    /**
     * Legacy form without the DecoderReuseEvaluation, and the Format is dropped either way.
     */
    @Deprecated
    @UnstableApi
    public static void onAudioInputFormatChangedLegacy(AnalyticsListener listener, AnalyticsListener.EventTime ev, Format output) {
    }
    
    /**
     * An int counterpart to the boolean skip-silence callbacks, and its value is unread.
     */
    @UnstableApi
    public static void onSkipSilenceChanged(AnalyticsListener listener, AnalyticsListener.EventTime ev, int output) {
    }
    
    /**
     * The DecoderReuseEvaluation may be null; it is never read, so the null and non-null cases
     * behave alike.
     */
    @UnstableApi
    public static void onAudioInputFormatChanged(AnalyticsListener listener, AnalyticsListener.EventTime ev, Format output, @Nullable DecoderReuseEvaluation output2) {
    }
    
    /**
     * The timeline argument is not read, so an empty timeline needs no special case.
     */
    @UnstableApi
    public static void onTimelineChanged(AnalyticsListener listener, AnalyticsListener.EventTime ev, androidx.media3.common.q output) {
    }
    
    /**
     * The long is ignored, so repeated calls have no cumulative effect.
     */
    @UnstableApi
    public static void onAudioPositionAdvancing(AnalyticsListener listener, AnalyticsListener.EventTime ev, long output) {
    }
    
    /**
     * The parameters argument is ignored, like the other values passed here.
     */
    @UnstableApi
    public static void onTrackSelectionParametersChanged(AnalyticsListener listener, AnalyticsListener.EventTime ev, r output) {
    }
    
    /**
     * Any session id, including zero, is accepted unchanged.
     */
    @UnstableApi
    public static void onAudioSessionIdChanged(AnalyticsListener listener, AnalyticsListener.EventTime ev, int output) {
    }
    
    /**
     * Both upstream-discard methods ignore the MediaLoadDetails, so routing to either one gives
     * the same result.
     */
    @UnstableApi
    public static void onUpstreamDiscarded(AnalyticsListener listener, AnalyticsListener.EventTime ev, MediaLoadDetails output) {
    }
    
    /**
     * Like onAudioCodecError, the sink exception goes nowhere.
     */
    @UnstableApi
    public static void onAudioSinkError(AnalyticsListener listener, AnalyticsListener.EventTime ev, Exception output) {
    }
    
    /**
     * Video codec errors get the same treatment as audio codec errors: nothing is recorded.
     */
    @UnstableApi
    public static void onVideoCodecError(AnalyticsListener listener, AnalyticsListener.EventTime ev, Exception output) {
    }
    
    /**
     * Underrun sizes and timings are discarded; no buffer adjustment follows from them here.
     */
    @UnstableApi
    public static void onAudioUnderrun(AnalyticsListener listener, AnalyticsListener.EventTime ev, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
    }
    
    /**
     * Video counterpart of onAudioDecoderInitializedLegacy, with the same ignored name and long.
     */
    @Deprecated
    @UnstableApi
    public static void onVideoDecoderInitializedLegacy(AnalyticsListener listener, AnalyticsListener.EventTime ev, String output, long output2) {
    }
    
    /**
     * The Commands set is not queried, so no behavior depends on which commands are available.
     */
    @UnstableApi
    public static void onAvailableCommandsChanged(AnalyticsListener listener, AnalyticsListener.EventTime ev, Player.Commands output) {
    }
    
    /**
     * Both long values are ignored, so no initialization duration is computed from them.
     */
    @UnstableApi
    public static void onVideoDecoderInitialized(AnalyticsListener listener, AnalyticsListener.EventTime ev, String output, long output2, long output3) {
    }
    
    /**
     * The int and both longs are ignored, so zero or negative estimates pass.
     */
    @UnstableApi
    public static void onBandwidthEstimate(AnalyticsListener listener, AnalyticsListener.EventTime ev, int output, long output2, long output3) {
    }
    
    /**
     * No decoder name is matched to an earlier initialize call.
     */
    @UnstableApi
    public static void onVideoDecoderReleased(AnalyticsListener listener, AnalyticsListener.EventTime ev, String output) {
    }
    
    /**
     * output is not read, and enabling video keeps no counters.
     */
    @UnstableApi
    public static void onVideoEnabled(AnalyticsListener listener, AnalyticsListener.EventTime ev, CueGroupBundle output) {
    }
    
    /**
     * Disable is not paired with onVideoEnabled, so either may come first or alone.
     */
    @UnstableApi
    public static void onVideoDisabled(AnalyticsListener listener, AnalyticsListener.EventTime ev, DecoderCounterSet output) {
    }
    
    /**
     * cues is a raw List whose elements are never read, so no cast can fail on unexpected element
     * types.
     */
    @Deprecated
    @UnstableApi
    public static void onCuesLegacy(AnalyticsListener listener, AnalyticsListener.EventTime ev, List cues) {
    }
    
    /**
     * The counters are ignored, so no frame offset is computed.
     */
    @UnstableApi
    public static void onVideoFrameProcessingOffset(AnalyticsListener listener, AnalyticsListener.EventTime ev, DecoderCounterSet output) {
    }
    
    /**
     * DeviceInfo is not inspected.
     */
    @UnstableApi
    public static void onDeviceInfoChanged(AnalyticsListener listener, AnalyticsListener.EventTime ev, DeviceInfo output) {
    }
    
    /**
     * The long and the int are ignored; compare onDroppedFrames, which takes its int and long in
     * the opposite order.
     */
    @UnstableApi
    public static void onDroppedVideoFrames(AnalyticsListener listener, AnalyticsListener.EventTime ev, long droppedFrames, int output2) {
    }
    
    /**
     * volume is not clamped and muted does not override it, since both are dropped.
     */
    @UnstableApi
    public static void onDeviceVolumeChanged(AnalyticsListener listener, AnalyticsListener.EventTime ev, int volume, boolean muted) {
    }
    
    /**
     * Video legacy form without the reuse evaluation, and the Format is unread.
     */
    @Deprecated
    @UnstableApi
    public static void onVideoInputFormatChangedLegacy(AnalyticsListener listener, AnalyticsListener.EventTime ev, Format output) {
    }
    
    /**
     * Same effect as onUpstreamDiscarded: only the parameter name differs, and the body is equally
     * empty.
     */
    @UnstableApi
    public static void onUpstreamDiscardedEvent(AnalyticsListener listener, AnalyticsListener.EventTime ev, MediaLoadDetails mediaLoadData) {
    }
    
    /**
     * The nullable evaluation is unread, as in onAudioInputFormatChanged.
     */
    @UnstableApi
    public static void onVideoInputFormatChanged(AnalyticsListener listener, AnalyticsListener.EventTime ev, Format output, @Nullable DecoderReuseEvaluation output2) {
    }
    
    /**
     * No key state is kept, so the DRM callbacks may arrive in any order.
     */
    @UnstableApi
    public static void onDrmKeysLoaded(AnalyticsListener listener, AnalyticsListener.EventTime ev) {
    }
    
    /**
     * Width, height, rotation and output5 get no range check, so zero or negative sizes are
     * accepted.
     */
    @Deprecated
    @UnstableApi
    public static void onVideoSizeChangedLegacy(AnalyticsListener listener, AnalyticsListener.EventTime ev, int width, int height, int unappliedRotationDegrees, float output5) {
    }
    
    /**
     * An acquire with no later release leaves nothing open.
     */
    @UnstableApi
    public static void onDrmSessionAcquired(AnalyticsListener listener, AnalyticsListener.EventTime ev) {
    }
    
    /**
     * VideoSize is not inspected, so zero dimensions need no handling.
     */
    @UnstableApi
    public static void onVideoSizeChanged(AnalyticsListener listener, AnalyticsListener.EventTime ev, androidx.media3.common.VideoSize output) {
    }
    
    /**
     * A release needs no matching acquire, since no session count is kept.
     */
    @UnstableApi
    public static void onDrmSessionReleased(AnalyticsListener listener, AnalyticsListener.EventTime ev) {
    }
    
    /**
     * The float is not clamped, so values outside zero to one pass unchanged.
     */
    @UnstableApi
    public static void onVolumeChanged(AnalyticsListener listener, AnalyticsListener.EventTime ev, float output) {
    }
    
    /**
     * This legacy error form receives no exception at all, unlike onDrmSessionError.
     */
    @Deprecated
    @UnstableApi
    public static void onDrmSessionManagerError(AnalyticsListener listener, AnalyticsListener.EventTime ev) {
    }
    
    /**
     * count is ignored; zero or negative counts pass without error.
     */
    @UnstableApi
    public static void onDrmSessionAcquiredCount(AnalyticsListener listener, AnalyticsListener.EventTime ev, int count) {
    }
    
    /**
     * The error is neither rethrown nor stored, so the caller carries on as if nothing happened.
     */
    @UnstableApi
    public static void onDrmSessionError(AnalyticsListener listener, AnalyticsListener.EventTime ev, Exception error) {
    }
}
