/*
 * Maps progress to two parabolic hops: from 0 up to 0.6 and back between 0 and 0.25, and from 0 up
 * to 0.3 and back between 0.5 and 0.75. Every other input gives 0.
 */
package com.chuanglan.shanyan_sdk;

import android.view.animation.Interpolator;

public class BounceInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float v) {
        // At v = 0.125 the square is 0, giving the 0.6 peak; at v = 0 or 0.25 it is 1/64, and
        // -38.4 / 64 = -0.6 cancels the 0.6.
        if (v < 1.0f / 4.0f) {
            return (float) Math.pow(v - 1.0 / 8.0, 2) * -38.4f + 0.6f;
        } else if (v >= 1.0f / 2.0f && v < 3.0f / 4.0f) {
            return (float) Math.pow(v - 5.0 / 8.0, 2) * -19.2f + 0.3f;
        }

        // Reached for 0.25 to 0.5 and for 0.75 upward, so the curve rests at 0 there.
        return 0;
    }
}
