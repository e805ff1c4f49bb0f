/*
 * Slides a group of views in, optionally holds them for a fixed time, then slides them back out
 * and hides them. startAnim plays the move-in translation on every view; when it ends and move-out
 * handling is on, a TimerManager ticks after keepDuration milliseconds on a Handler, which starts
 * the reverse translation and closes the timer so it fires once. The move-out end clears
 * animations and sets the views GONE; release stops a pending timer.
 */
package com.tencent.liteav.trtcvideocalldemo.util;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 进入和退出动画类
 * 启动显示到保持
 */
public class MoveInAndOutAnim {

	private final View[] views;
	private final int animDuration;
	private final int fromXDelta;
	private final int toXDelta;
	private final int fromYDelta;
	private final int toYDelt;
	private final int keepDuration;
	private TranslateAnimation mMoveInAnim;
	private TranslateAnimation mMoveOutAnim;
	private TimerManager tm;
	private final boolean processMoveOutAnim;
	private static final String TAG = "MoveInAndOutAnim";

	/**
	 * @param views 需要动画的视图
	 * @param animDuration  动画时间
	 * @param fromXDelta 开始动画的横坐标 (px)
	 * @param toXDelta 结束动画的横坐标 (px)
	 * @param fromYDelta 开始动画的纵坐标 (px)
	 * @param toYDelta 结束动画的纵坐标(px)
	 * @param keepDuration 动画保持时间
	 * @param processMoveOutAnim 是否需要处理移动退出动画
	 */
	public MoveInAndOutAnim(int animDuration, int fromXDelta, int toXDelta,
			int fromYDelta, int toYDelta, int keepDuration,boolean processMoveOutAnim,View... views) {
		
		this.animDuration = animDuration;
		this.fromXDelta = fromXDelta;
		this.toXDelta = toXDelta;
		this.fromYDelta =fromYDelta;
		this.toYDelt = toYDelta;
		this.keepDuration = keepDuration;
		this.views = views;
		this.processMoveOutAnim = processMoveOutAnim;
		// tm is created last, but the move-in listener touches it only when an animation ends, so
		// it is set by then.
		initMoveOutAnim();
		initMoveInAnim();
		initTimer();
	}

	// 初始化进入动画
	private void initMoveInAnim() {

		mMoveInAnim = new TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelt);
		mMoveInAnim.setDuration(animDuration);
		// fillAfter keeps each view at the end offset, so it stays shown during the hold instead
		// of snapping back.
		mMoveInAnim.setFillAfter(true);
		mMoveInAnim.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				for (View view : views) {
					view.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Without move-out handling the views stay at the end offset indefinitely.
				if(processMoveOutAnim)	tm.startTimer();
			}
		});
	}

	// 初始化退出动画
	private void initMoveOutAnim() {
		// Same offsets with start and end swapped; a move-in from y=-100 to 0 moves out from 0 to
		// -100.
		mMoveOutAnim = new TranslateAnimation(toXDelta, fromXDelta, toYDelt, fromYDelta);
		mMoveOutAnim.setDuration(animDuration);
		mMoveOutAnim.setFillBefore(true);
		mMoveOutAnim.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				clearAnim();
				for (View view : views) {
					view.setVisibility(View.GONE);
				}
			}
		});

	}

	// 初始化计时器
	@SuppressLint("HandlerLeak")
	private void initTimer() {
		// Delay and period both equal keepDuration, which must be positive for Timer.schedule.
		tm = new TimerManager(keepDuration, keepDuration);
		// The no-argument Handler binds to the constructing thread's Looper, so this object must
		// be built on a thread that has one; ticks from the Timer thread are delivered there.
		Handler timerHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
					case TimerManager.LOAD_PROGRESS :
						for (View view : views) {
							view.startAnimation(mMoveOutAnim);
						}
						tm.closeTimer();
						break;
					case TimerManager.CLOSE_PROGRESS :
						Log.d(TAG, "Timer for 'Keep View' is closed.");
						break;

				}
			}
		};
		tm.setHandler(timerHandler);
	}

	/**
	 * 清除动画  
	 */
	public void clearAnim() {
		for (View view : views) {
			view.clearAnimation();
		}
	}
	
	/**
	 * 启动动画
	 */
	public void startAnim(){
		for (View view : views) {
			view.startAnimation(mMoveInAnim);
		}
	}
	
	/**
	 * 释放资源 
	 */
	public void release(){
		if (tm != null) {
            tm.closeTimer();
        }
	}
}
