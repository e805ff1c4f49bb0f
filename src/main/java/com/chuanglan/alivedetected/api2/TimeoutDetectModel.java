/*
 * Runs a one-second ticking timer during the live detection stage. If the configured number of
 * seconds passes without a detected face, it reports a timeout through
 * AliveCallbackManager.notifyOverTime. One lazily created instance holds the executor, the tick
 * count and the running flag. Each startTimer2 is paired with stopTimer2, which shuts the executor
 * down so that the next start builds a fresh one.
 */
package com.chuanglan.alivedetected.api2;

import com.chuanglan.alivedetected.common.AliveState;
import com.chuanglan.alivedetected.entity.SdkConfiguration;
import com.chuanglan.alivedetected.manager.AliveCallbackManager;
import com.chuanglan.alivedetected.manager.UserConfigManager;
import com.chuanglan.sdk.async.AsyncPool;
import com.chuanglan.sdk.tools.LogTool;

import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Func:超时计时器
 * 实时检测阶段运行
 */
public class TimeoutDetectModel {
    private static final String TAG = "TimeoutDetectApiModel<--LOGTAG-->";
    private static volatile TimeoutDetectModel instance;
    private ScheduledExecutorService executor;
    private int tickCount;
    private boolean running;
    private TimeoutDetectModel() {
    }

    public static TimeoutDetectModel getInstance() {
        if (instance == null) {
            synchronized (TimeoutDetectModel.class) {
                if (instance == null) {
                    instance = new TimeoutDetectModel();
                }
            }
        }
        return instance;
    }

    public void startTimer2() {
        LogTool.d(TAG, "startTimer()");
        // Without this guard, a second call would schedule another ticking task on the same
        // executor and advance the shared tick count twice per second.
        if (running) return;
        tickCount = 0;
        if (executor == null || executor.isShutdown()) {
            executor = AsyncPool.newScheduleExecutor("TimeoutDetectTask");
        }
        SdkConfiguration configuration = UserConfigManager.getInstance().getConfiguration();
        // When there is no configuration, the timeout falls back to 30 seconds.
        final int timeout = configuration == null ? 30 : configuration.getTimeout();
        executor.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // nextTick returns the count before incrementing, so the first run (delay 0) sees
                // 0. With a timeout of 30, the check first passes on the 31st run, about 30
                // seconds after start. While a face is detected, ticking continues without any
                // callback.
                if (nextTick() >= timeout && !AliveState.faceDetected.get()) {
                    // Stopping before notifying clears running and shuts the executor down, so a
                    // listener that restarts the timer from notifyOverTime gets a new executor.
                    stopTimer2();
                    AliveCallbackManager.notifyOverTime();
                }
            }
        }, 0, 1000, TimeUnit.MILLISECONDS);
        running = true;
    }

    public void stopTimer2() {
        LogTool.d(TAG, "stopTimer()");
        if (executor != null) {
            executor.shutdownNow();
        }
        tickCount = 0;
        running = false;
    }

    private int nextTick() {
        return tickCount++;
    }

}
