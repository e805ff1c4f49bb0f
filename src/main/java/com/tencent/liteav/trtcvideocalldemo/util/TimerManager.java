/*
 * Wraps java.util.Timer so that each tick becomes a LOAD_PROGRESS message on a Handler, with arg1
 * counting ticks since the last close, and closing sends CLOSE_PROGRESS.
 */
package com.tencent.liteav.trtcvideocalldemo.util;

import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 计时器
 */
public class TimerManager {
	private Timer timer = null;
	private TimerTask timerTask = null;
	private Handler mHandler;
	private int mTimerId = 0;
	private final int mDelay;
	private final int mPeriod;
	public static final int LOAD_PROGRESS = 0;  //定时器执行
	public static final int CLOSE_PROGRESS = 1; // 定时器关闭

	public TimerManager(Handler handler, int delay, int period) {
		mHandler = handler;
		mDelay = delay;
		mPeriod = period;
    }

	public TimerManager(int delay, int period) {
		mDelay = delay;
		mPeriod = period;
	}

	/**
	 * 启动计时器
	 */
	public void startTimer() {
		// A running timer is left alone, so repeated calls never schedule a second task until
		// closeTimer clears timerTask.
		if (timerTask == null) {
			timerTask = new TimerTask() {
				@Override
				public void run() {
						Message msg = new Message();
						msg.what = LOAD_PROGRESS;
						msg.arg1 = ++mTimerId;
						if(mHandler != null) {
							mHandler.sendMessage(msg);
						}
				}
			};
			timer = new Timer();
			// Delay and period are in milliseconds; Timer.schedule rejects a negative delay or a
			// period of zero or less.
			timer.schedule(timerTask, mDelay, mPeriod);
		}
	}

	/**
	 * 关闭计时器 
	 */
	public void closeTimer() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		if (timerTask != null) {
			timerTask = null;
		}
		mTimerId = 0;
		// CLOSE_PROGRESS is sent even when no timer was running.
		if(mHandler!=null) mHandler.sendEmptyMessage(CLOSE_PROGRESS);
    }

	/**
	 * 设置handler
	 * @param handler
	 */
	public void setHandler(Handler handler) {
		mHandler = handler;
	}

}
