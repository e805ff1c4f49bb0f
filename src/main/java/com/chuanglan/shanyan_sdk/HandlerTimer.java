package com.chuanglan.shanyan_sdk;

import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Sends message 0 to its handler after delay ms and then every period ms until stopped; stopping a
 * running timer sends message 1.
 */
public class HandlerTimer {
    public final long delay;
    public final long period;
    public Handler handler;
    public Timer timer;

    public HandlerTimer(long delay, long period) {
        this.delay = delay;
        this.period = period;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * A running timer is cancelled first, so the delay counts from this call.
     */
    public synchronized void start() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Handler h = handler;
                if (h != null) {
                    h.sendEmptyMessage(0);
                }
            }
        }, delay, period);
    }

    public synchronized void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            if (handler != null) {
                handler.sendEmptyMessage(1);
            }
        }
    }
}
