package com.chuanglan.shanyan_sdk;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Shows a banner view for a while: it slides from (fromX, fromY) to (toX, toY), stays for
 * stayMillis, then slides back and, with hideAfter, is hidden (GONE).
 */
public class SlideInStayOutHelper {
    public final long duration;
    public final float fromX;
    public final float toX;
    public final float fromY;
    public final float toY;
    public final long stayMillis;
    public final boolean hideAfter;
    public final View view;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable slideOut = new Runnable() {
        @Override
        public void run() {
            slide(toX, fromX, toY, fromY, true);
        }
    };

    public SlideInStayOutHelper(long duration, float fromX, float toX, float fromY, float toY, long stayMillis,
               boolean hideAfter, View view) {
        this.duration = duration;
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
        this.stayMillis = stayMillis;
        this.hideAfter = hideAfter;
        this.view = view;
    }

    /** Starts the show: slide in, then the slide out after the stay. */
    public void start() {
        handler.removeCallbacks(slideOut);
        view.setVisibility(View.VISIBLE);
        slide(fromX, toX, fromY, toY, false);
    }

    /** Stops the running slide. */
    public void stopSlide() {
        view.clearAnimation();
    }

    /** Drops the slide out that is still waiting. */
    public void cancelSlideOut() {
        handler.removeCallbacks(slideOut);
    }

    public final void slide(float x0, float x1, float y0, float y1, boolean out) {
        TranslateAnimation animation = new TranslateAnimation(x0, x1, y0, y1);
        animation.setDuration(duration);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                if (!out) {
                    handler.postDelayed(slideOut, stayMillis);
                } else if (hideAfter) {
                    view.clearAnimation();
                    view.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        view.startAnimation(animation);
    }
}
