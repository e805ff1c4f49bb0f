package com.chuanglan.shanyan_sdk;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slides a group of views in with a TranslateAnimation and, when autoDismiss is set, slides them
 * back out after a hold period. startMoveInAnimation makes the views visible as the move-in
 * starts, and the end of the move-in starts the HandlerTimer. A message with what 0 arriving at
 * the timer's handler starts the move-out and stops the timer. The end of the move-out clears the
 * animations and hides the views with GONE. The constructor needs a thread with a Looper because
 * of the no-argument Handler.
 */
public class MoveInAndOutAnim {
    public final View[] views;
    public TranslateAnimation moveOutAnimation;
    public TranslateAnimation moveInAnimation;
    public HandlerTimer timer;
    public final int duration;
    public final int startX;
    public final int endX;
    public final int startY;
    public final int endY;
    public final int keepTime;
    public final boolean autoDismiss;

    public MoveInAndOutAnim(int duration, int startX, int endX, int startY, int endY, int keepTime, boolean autoDismiss, View... views) {
        this.duration = duration;
        this.startX = startX;
        this.endX = endX;
        this.startY = startY;
        this.endY = endY;
        this.keepTime = keepTime;
        this.views = views;
        this.autoDismiss = autoDismiss;

        initMoveOutAnimation();
        initMoveInAnimation();
        initTimer();
    }

    public void clearAnimations() {
        for (View view : views) {
            view.clearAnimation();
        }
    }

    public final void initMoveInAnimation() {
        // Offsets are relative to each view's layout position, running from (startX, startY) to
        // (endX, endY); fill-after keeps the views at the end offset once the animation finishes.
        moveInAnimation = new TranslateAnimation(startX, endX, startY, endY);
        moveInAnimation.setDuration(duration);
        moveInAnimation.setFillAfter(true);
        moveInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                for (View view : views) {
                    view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (autoDismiss) {
                    // timer is read when the animation ends, not when the listener is made, so
                    // building the timer after this listener in the constructor still works.
                    timer.start();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public final void initMoveOutAnimation() {
        // Runs the move-in path backwards, from the end offset to the start offset.
        moveOutAnimation = new TranslateAnimation(endX, startX, endY, startY);
        moveOutAnimation.setDuration(duration);
        moveOutAnimation.setFillBefore(true);
        moveOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                clearAnimations();
                for (View view : views) {
                    view.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @SuppressLint("HandlerLeak")
    public final void initTimer() {
        timer = new HandlerTimer(keepTime, keepTime);
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        for (View view : views) {
                            view.startAnimation(moveOutAnimation);
                        }
                        // The timer is stopped once the move-out begins; a later move-in restarts
                        // it through onAnimationEnd when autoDismiss is set.
                        timer.stop();
                        break;
                    case 1:
                        Log.d("MoveInAndOutAnim", "Timer for 'Keep View' is closed.");
                        break;
                    default:
                        break;
                }
            }
        };
        timer.setHandler(handler);
    }

    public void stopTimer() {
        if (timer != null) {
            timer.stop();
        }
    }

    public void startMoveInAnimation() {
        for (View view : views) {
            view.startAnimation(moveInAnimation);
        }
    }
}
