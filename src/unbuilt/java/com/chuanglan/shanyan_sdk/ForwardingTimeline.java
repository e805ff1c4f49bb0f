/*
 * Wraps another androidx.media3.common.n and answers each overridden method by calling the same
 * method on the wrapped instance with the same arguments, returning its result. A subclass can
 * override single methods to change selected answers while the rest pass through. Any base-class
 * method not overridden here runs its own implementation against this object, not the wrapped one.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.UnstableApi;

@UnstableApi
public abstract class ForwardingTimeline extends androidx.media3.common.n {

    public final androidx.media3.common.n timeline;

    public ForwardingTimeline(androidx.media3.common.n timeline) {
        this.timeline = timeline;
    }

    @Override
    public int e(boolean shuffleModeEnabled) {
        return timeline.e(shuffleModeEnabled);
    }

    @Override
    public int f(Object uid) {
        return timeline.f(uid);
    }

    @Override
    public int g(boolean shuffleModeEnabled) {
        return timeline.g(shuffleModeEnabled);
    }

    @Override
    public int i(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return timeline.i(windowIndex, repeatMode, shuffleModeEnabled);
    }

    @Override
    public androidx.media3.common.n.b k(int periodIndex, androidx.media3.common.n.b period, boolean setIds) {
        // The caller's period object is handed to the wrapped instance, and whatever that returns
        // comes back unchanged.
        return timeline.k(periodIndex, period, setIds);
    }

    @Override
    public int m() {
        return timeline.m();
    }

    @Override
    public int p(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return timeline.p(windowIndex, repeatMode, shuffleModeEnabled);
    }

    @Override
    public Object q(int periodIndex) {
        return timeline.q(periodIndex);
    }

    @Override
    public androidx.media3.common.n.d s(int windowIndex, androidx.media3.common.n.d window, long defaultPositionUs) {
        return timeline.s(windowIndex, window, defaultPositionUs);
    }

    @Override
    public int t() {
        return timeline.t();
    }
}
