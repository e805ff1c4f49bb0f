/*
 * Offers a static notify method for each video renderer event, taking the listener and that
 * event's values. Every body is empty, so calling any of them never reaches the listener and
 * changes no state.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.Nullable;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

/** Empty default callbacks of {@link VideoRendererEventListener}. */
public final class VideoRendererEventNotifier {
    /**
     * Callers may pass a null listener or null counters with no effect, since no argument is read.
     */
    public static void notifyVideoEnabled(VideoRendererEventListener eventListener, DecoderStats videoDecoderCounters) {
    }
    public static void notifyVideoDecoderInitialized(VideoRendererEventListener eventListener, String decoderName,long initializedTimestampMs,long initializationDurationMs){
    }
    /**
     * Deprecated, yet it behaves the same as notifyInputFormatChangedWithEvaluation: both ignore
     * their arguments.
     */
    @Deprecated
    public static void notifyInputFormatChanged(VideoRendererEventListener eventListener, androidx.media3.common.Format format){
    }
    public static void notifyInputFormatChangedWithEvaluation(VideoRendererEventListener eventListener, androidx.media3.common.Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation){
    }
    /**
     * Frame counts and durations are discarded, so no dropped-frame or offset totals build up
     * here.
     */
    public static void notifyDroppedFrames(VideoRendererEventListener eventListener, int frameCount, long elapsedMs){
    }
    public static void notifyVideoSizeChanged(VideoRendererEventListener eventListener, androidx.media3.common.VideoSize videoSize){
    }
    public static void notifyVideoFrameProcessingOffset(
            VideoRendererEventListener eventListener, long totalProcessingOffsetUs, int frameCount) {
    }
    public static void notifyRenderedFirstFrame(
            VideoRendererEventListener eventListener, Object output, long renderTimeMs) {
    }
    public static void notifyVideoDecoderReleased(
            VideoRendererEventListener eventListener, String decoderName) {
    }
    public static void notifyVideoDisabled(
            VideoRendererEventListener eventListener, DecoderStats counters) {
    }
    public static void notifyVideoCodecError(
            VideoRendererEventListener eventListener, Exception error) {
    }
}
