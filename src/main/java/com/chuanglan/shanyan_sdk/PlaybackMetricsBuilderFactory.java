/*
 * Returns a new PlaybackMetrics.Builder on each call and holds no state.
 */
package com.chuanglan.shanyan_sdk;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsBuilderFactory {

    public static PlaybackMetrics.Builder newBuilder() {
        return new PlaybackMetrics.Builder();
    }
}
