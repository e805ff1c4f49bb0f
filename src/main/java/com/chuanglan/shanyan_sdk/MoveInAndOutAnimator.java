/*
 * Fades a group of views in and, optionally, back out after a hold. startFadeIn runs the fade-in
 * on every view, and its start makes them visible. When the fade-in ends and autoFadeOut is set,
 * the TimerManager starts; a message with what 0 from it starts the fade-out on all views and
 * closes the timer. The fade-out's end clears the animations and sets the views to GONE. The
 * constructor builds both animations and the timer, so they exist before startFadeIn or stopTimer
 * is called.
 */
package com.chuanglan.shanyan_sdk;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.tencent.liteav.trtcvideocalldemo.util.TimerManager;

public class MoveInAndOutAnimator {

    public AlphaAnimation fadeInAnimation;

    public AlphaAnimation fadeOutAnimation;

    public TimerManager timer;

    /**
     * Length in milliseconds of each fade, as given to setDuration.
     */
    public final int duration;

    /**
     * Passed as both arguments of the TimerManager whose message starts the fade-out.
     */
    public final int keepDuration;

    public final View[] views;

    /**
     * When false, nothing here starts the fade-out, so views stay visible after fading in.
     */
    public final boolean autoFadeOut;

    public MoveInAndOutAnimator(int i, int i2, boolean z, View... viewArr) {
        this.duration = i;
        this.keepDuration = i2;
        this.views = viewArr;
        this.autoFadeOut = z;
        createFadeOut();
        createFadeIn();
        createTimer();
    }

    public void clearAnimations() {
        for (View view : this.views) {
            view.clearAnimation();
        }
    }

    public final void createFadeIn() {
        this.fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        this.fadeInAnimation.setDuration((long) this.duration);
        // Fill-after keeps the views at full alpha once the fade-in ends.
        this.fadeInAnimation.setFillAfter(true);
        this.fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // The timer is started only from the end of the fade-in, never from startFadeIn
                // itself.
                if (MoveInAndOutAnimator.this.autoFadeOut) {
                    MoveInAndOutAnimator.this.timer.startTimer();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                for (View view : MoveInAndOutAnimator.this.views) {
                    // Views left GONE by a fade-out must be shown before fading
                    // in.
                    view.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @SuppressLint("HandlerLeak")
    public final void createTimer() {
        this.timer = new TimerManager(this.keepDuration, this.keepDuration);
        // Handler() binds to the calling thread's Looper, so the animator must be constructed on a
        // thread that has one.
        this.timer.setHandler(new Handler() {
            @Override
            public void handleMessage(Message message) {
                super.handleMessage(message);
                int i = message.what;
                // what 1 only logs that the timer closed, what 0 triggers the fade-out, and other
                // codes are ignored.
                if (i != 0) {
                    if (i == 1) {
                        Log.d("MoveInAndOutAnim", "Timer for 'Keep View' is closed.");
                    }
                    return;
                }
                for (View view : MoveInAndOutAnimator.this.views) {
                    view.startAnimation(MoveInAndOutAnimator.this.fadeOutAnimation);
                }
                // Closing the timer after one fade-out keeps it from firing again until the next
                // fade-in's end starts it.
                MoveInAndOutAnimator.this.timer.closeTimer();
            }
        });
    }

    /**
     * Only closes the timer; any animation already running is left as it is.
     */
    public void stopTimer() {
        if (this.timer != null) {
            this.timer.closeTimer();
        }
    }

    public void startFadeIn() {
        for (View view : this.views) {
            view.startAnimation(this.fadeInAnimation);
        }
    }

    public final void createFadeOut() {
        this.fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
        this.fadeOutAnimation.setDuration((long) this.duration);
        // Fill-after holds alpha 0 until onAnimationEnd clears it and hides the views.
        this.fadeOutAnimation.setFillAfter(true);
        this.fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing drops the fill-after alpha of 0, so views are set to GONE right
                // after to stay hidden.
                MoveInAndOutAnimator.this.clearAnimations();
                for (View view : MoveInAndOutAnimator.this.views) {
                    view.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
    }
}
