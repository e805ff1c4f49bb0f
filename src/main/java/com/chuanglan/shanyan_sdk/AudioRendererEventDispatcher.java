/*
 * Static counterparts of the AudioRendererEventListener callbacks, each taking the listener
 * followed by that callback's own arguments. Every body is empty: the listener is never called and
 * no argument is read, so each call returns at once with no effect.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.exoplayer.DecoderCounters;

import androidx.annotation.Nullable;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioRendererEventDispatcher {
    public static void onAudioCodecError(AudioRendererEventListener listener,Exception exception) {
    }
    public static void onAudioDecoderInitialized(AudioRendererEventListener listener,String decoderName, long timeMs, long durationMs) {
    }
    public static void onAudioDecoderReleased(AudioRendererEventListener listener,String decoderName) {
    }
    public static void onAudioDisabled(AudioRendererEventListener listener,DecoderCounters counters) {
    }
    public static void onAudioEnabled(AudioRendererEventListener listener,DecoderCounters counters) {
    }
    /**
     * This overload lacks the decoder reuse evaluation; the other onAudioInputFormatChanged takes
     * it and allows it to be null.
     */
    @Deprecated
    public static void onAudioInputFormatChanged(AudioRendererEventListener listener,Format format) {
    }
    public static void onAudioInputFormatChanged(AudioRendererEventListener listener,Format format,
                         @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
    }
    public static void onAudioSinkError(AudioRendererEventListener listener,Exception exception) {
    }
    public static void onAudioUnderrun(AudioRendererEventListener listener,int size, long durationMs, long elapsedMs) {
    }
    public static void onSkipSilenceEnabledChanged(AudioRendererEventListener listener,boolean enabled) {
    }
    public static void onAudioPositionAdvancing(AudioRendererEventListener listener,long timeMs) {
    }
}
