/*
 * Countdown driven by a Handler: startTimer sets an end time on the elapsed-realtime clock and
 * posts message 1 at once. Each handled message calls onTick with the time left and reposts one
 * interval later, or calls onFinish once time is up. The handler body and the synchronized methods
 * share the TickTimer monitor.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class TickTimer {
    public final long millisInFuture;
    public final long countDownInterval;
    public long stopTimeInFuture;
    public boolean cancelled = false;
    public boolean paused = false;

    public TickTimer(long millisInFuture, long countDownInterval) {
        // intervals longer than a second get a small extra margin on the total duration
        this.millisInFuture = countDownInterval > 1000 ? millisInFuture + 15 : millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    /**
     * The no-argument Handler constructor ties it to the looper of the thread that creates the
     * timer.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            synchronized (TickTimer.this) {
                if (cancelled || paused) {
                    return;
                }

                final long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    onFinish();
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    // take into account user's onTick taking time to execute
                    long delay = lastTickStart + countDownInterval - SystemClock.elapsedRealtime();

                    // if onTick took longer than an interval, skip ahead to the next interval
                    while (delay < 0) delay += countDownInterval;

                    // With a 1000 ms interval and an onTick taking 2500 ms, delay starts at -1500,
                    // and the loop raises it to -500 and then to 500.
                    sendMessageDelayed(obtainMessage(1), delay);
                }
            }
        }
    };

    /**
     * A non-positive duration calls onFinish at once and posts nothing; paused is left as it is.
     */
    public final synchronized TickTimer startTimer(long millisInFuture) {
        cancelled = false;
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;

        handler.sendMessage(handler.obtainMessage(1));
        return this;
    }

    /**
     * Runs for the adjusted duration, e.g. 10000 ms with a 2000 ms interval lasts 10015 ms.
     */
    public final synchronized void start() {
        startTimer(millisInFuture);
    }

    public final synchronized void cancel() {
        cancelled = true;
        handler.removeMessages(1);
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();
}
