package com.chuanglan.shanyan_sdk;

import androidx.media3.common.text.Cue;
import androidx.media3.common.util.UnstableApi;

/**
 * A {@link Cue} with a start time and end time.
 */
@UnstableApi
public final class TimedCue {
    public final Cue cue;
    public final long startMs;
    public final long endMs;

    /**
     * Both times are in milliseconds. Nothing checks that endMs is at or after startMs.
     */
    public TimedCue(Cue cue, long startMs, long endMs) {
        this.cue = cue;
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
