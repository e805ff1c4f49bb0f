package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.Assertions;

import androidx.annotation.VisibleForTesting;
import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.C;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.UnstableApi;

/**
 * A forwarding timeline to provide an AdPlaybackState.
 */
@VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
@UnstableApi
public final class AdPlaybackTimeline extends ForwardingTimeline {
    public final AdPlaybackState adPlaybackState;

    /**
     * Creates an instance wrapping a timeline with a single window and a single period. Where the
     * period duration is unset, the content duration of the ad playback state is used instead.
     * Params:
     * 		timeline – The timeline of content being wrapped.
     * 		adPlaybackState – The ad playback state with which to wrap the timeline.
     */
    public AdPlaybackTimeline(Timeline timeline, AdPlaybackState adPlaybackState) {
        super(timeline);
        Assertions.g(timeline.m() == 1);
        Assertions.g(timeline.t() == 1);
        this.adPlaybackState = adPlaybackState;
    }

    @Override
    public Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
        // The wrapped timeline fills the caller's period first. It is then rewritten in place, and
        // the same object is returned.
        timeline.getPeriod(periodIndex, period, setIds);
        long durationUs = period.d;
        // When the wrapped value is C.TIME_UNSET, the value from adPlaybackState is used instead.
        if (durationUs == C.TIME_UNSET) {
            durationUs = adPlaybackState.d;
        }
        // Keeps the other values read from the wrapped period and attaches adPlaybackState.
        period.w(period.a, period.b, period.c, durationUs, period.q(), adPlaybackState, period.f);
        return period;
    }
}
