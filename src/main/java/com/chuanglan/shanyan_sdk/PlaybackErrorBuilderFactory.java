/*
 * newBuilder returns a new platform PlaybackErrorEvent.Builder on each call.
 */
package com.chuanglan.shanyan_sdk;

import android.media.metrics.PlaybackErrorEvent;

public final class PlaybackErrorBuilderFactory {
    public static PlaybackErrorEvent.Builder newBuilder() {
        return new PlaybackErrorEvent.Builder();
    }
}
