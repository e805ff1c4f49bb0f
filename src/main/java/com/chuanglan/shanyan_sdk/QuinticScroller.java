/*
 * Runs Scroller animations on a quintic ease-out curve. An instant flag turns every later
 * startScroll into a zero-duration jump until it is cleared.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class QuinticScroller extends Scroller {
    public static final Interpolator INTERPOLATOR = input -> quinticEaseOut(input);
    public boolean instant;

    public QuinticScroller(Context context) {
        this(context, INTERPOLATOR);
    }

    /**
     * Computes (t-1)^5+1, which maps 0 to 0 and 1 to 1; at t = 0.5 it gives 0.96875, so most of
     * the distance is covered early.
     */
    public static float quinticEaseOut(float input) {
        float shifted = input - 1.0F;
        return shifted * shifted * shifted * shifted * shifted + 1.0F;
    }

    public void setInstant(boolean instant) {
        this.instant = instant;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // An instant scroll jumps to the target with no animation
        if (instant) {
            super.startScroll(startX, startY, dx, dy, 0);
        } else {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }

    public QuinticScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }
}
