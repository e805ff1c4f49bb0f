/*
 * Provides a frame ticker that, on each display frame, reports the milliseconds since the previous
 * report to its listener. createTicker builds a ChoreographerTicker for the calling thread's
 * Choreographer. start sets running, records a baseline time and posts the frame callback; each
 * callback reports the gap and re-posts itself while running; stop clears running and removes the
 * callback.
 */
package com.chuanglan.shanyan_sdk;

import android.annotation.TargetApi;
import android.os.SystemClock;
import android.view.Choreographer;

public abstract class FrameTimers {

    public static ListenerTask createTicker() {
        return ChoreographerTicker.create();
    }

    @TargetApi(16)
    public static class ChoreographerTicker extends ListenerTask{
        public final Choreographer choreographer;
        public boolean running;
        public long lastFrameTimeMillis;
        // Reports the milliseconds elapsed since the previous frame and re-posts itself while running.
        public final Choreographer.FrameCallback frameCallback =
                new Choreographer.FrameCallback() {
                    @Override
                    public void doFrame(long frameTimeNanos) {
                        if (!running || listener == null) {
                            return;
                        }
                        // Uses uptimeMillis instead of frameTimeNanos, so the first gap runs from
                        // start(); for example, start at 1000 and a frame at 1016 reports 16 and
                        // moves the baseline to 1016.
                        long now = SystemClock.uptimeMillis();
                        listener.onFrame(now - lastFrameTimeMillis);
                        lastFrameTimeMillis = now;
                        choreographer.postFrameCallback(frameCallback);
                    }
                };

        public ChoreographerTicker(Choreographer choreographer) {
            this.choreographer = choreographer;
        }

        public static ChoreographerTicker create() {
            // Choreographer.getInstance returns the calling thread's instance, so the ticker must
            // be created on a thread that has a Looper.
            return new ChoreographerTicker(Choreographer.getInstance());
        }

        @Override
        public void start() {
            // A second start while running returns early, which keeps a single callback chain.
            if (running) {
                return;
            }
            running = true;
            lastFrameTimeMillis = SystemClock.uptimeMillis();
            // Removing before posting leaves at most one pending callback.
            choreographer.removeFrameCallback(frameCallback);
            choreographer.postFrameCallback(frameCallback);
        }

        @Override
        public void stop() {
            // Clearing running also stops a callback that is already being dispatched, because
            // doFrame checks the flag first.
            running = false;
            choreographer.removeFrameCallback(frameCallback);
        }
    }
}
