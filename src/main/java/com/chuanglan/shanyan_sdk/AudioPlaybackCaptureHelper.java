/*
 * Returns a new AudioPlaybackCaptureConfiguration builder tied to the given MediaProjection, for
 * the caller to configure and build.
 */
package com.chuanglan.shanyan_sdk;

import android.media.AudioPlaybackCaptureConfiguration;
import android.media.projection.MediaProjection;

public final class AudioPlaybackCaptureHelper {
    public static AudioPlaybackCaptureConfiguration.Builder createBuilder(MediaProjection mediaProjection) {
        return new AudioPlaybackCaptureConfiguration.Builder(mediaProjection);
    }
}
