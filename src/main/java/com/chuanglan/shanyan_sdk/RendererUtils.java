/*
 * Two static helpers over a media3 Renderer; their bodies hold no statements, so a call returns at
 * once without touching the renderer.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.Renderer;

public final class RendererUtils {
    public static void setRendererSpeed(Renderer renderer, float speed, float targetPlaybackSpeed)
            throws ExoPlaybackException {
    }

    public static void disableRenderer(Renderer renderer) {

    }
}
