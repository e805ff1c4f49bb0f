/*
 * Times foreground spans: onForegrounded stores ts, and onBackgrounded reports the whole seconds
 * since then to listener.
 */
package com.chuanglan.shanyan_sdk;

public class TimerTickAdapter extends ForegroundTracker {
    public final ElapsedTimeConsumer listener;
    public long   startTime = 0;

    public TimerTickAdapter(ElapsedTimeConsumer listener) {
        this.listener = listener;
    }

    @Override
    public void onForegrounded(long ts) {
        startTime = ts;
    }

    @Override
    public void onBackgrounded(long ts) {
        // elapsed time in seconds
        long elapsed = (ts - startTime) / 1000;
        // Division truncates, so 2999 ms gives 2; with no earlier onForegrounded, startTime 0
        // makes this ts/1000.
        listener.onElapsed(elapsed);
    }
}
