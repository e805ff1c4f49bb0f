/*
 * Base class that counts recording seconds for both recorders on one scheduled executor. It
 * reports each second to the listener and calls the subclass's finish when the duration is
 * reached. Subclasses call startTimer once recording begins and stopTimer on teardown; the next
 * startTimer builds a fresh executor.
 */
package com.chuanglan.alivedetected.recorder;

import com.chuanglan.alivedetected.interfaces.OnFrameListener;
import com.chuanglan.sdk.async.AsyncPool;

import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Func:视频录制计时器
 * 实时检测阶段运行
 */
public abstract class RecordTimer {
    private ScheduledExecutorService executor;
    private OnFrameListener listener;
    private int elapsedTicks;

    public RecordTimer(OnFrameListener listener) {
        this.listener = listener;
    }

    public void startTimer(final int duration) {
        elapsedTicks = 0;
        if (executor == null || executor.isShutdown()) {
            executor = AsyncPool.newScheduleExecutor("MediaRecorderTask");
        }
        executor.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                // The first run has no delay and sees 0. With a duration of 10, finish is called
                // on the 11th run, about 10 seconds in, after progress 10 has been reported.
                int timerSeconds = nextTick();
                if (RecordTimer.this.listener != null) {
                    listener.onRecordProgress(timerSeconds);
                }
                if (timerSeconds >= duration) {
                    // finish runs on the executor thread. Both subclasses call stopTimer inside
                    // finish, which ends the repeats.
                    finish();
                }
            }
        }, 0, 1000, TimeUnit.MILLISECONDS);
    }

    public abstract void finish();

    public void stopTimer() {
        if (executor != null) {
            // shutdown rather than shutdownNow lets a running tick, possibly the one calling
            // finish, complete.
            executor.shutdown();
        }
        elapsedTicks = 0;
    }

    private int nextTick() {
        return elapsedTicks++;
    }

}
