/*
 * Static dispatch points for ExoPlayer audio-offload events whose bodies ignore both arguments, so
 * any listener, even null, may be passed and nothing is called on it.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.exoplayer.ExoPlayer;

/** Offload listener callbacks; all of them are intentionally empty. */
public final class AudioOffloadNotifier {

    public static void dispatchOffloadedPlayback(ExoPlayer.AudioOffloadListener audioOffloadListener, boolean z) {
    }

    public static void dispatchSleepingForOffload(ExoPlayer.AudioOffloadListener audioOffloadListener, boolean z) {
    }

    public static void dispatchOffloadScheduling(ExoPlayer.AudioOffloadListener audioOffloadListener, boolean z) {
    }
}
