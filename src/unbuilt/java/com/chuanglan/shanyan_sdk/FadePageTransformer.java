/*
 * Fades pages by their position; which of the three methods runs for a given position is decided
 * by PageTransformerBase.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.core.view.ViewCompat;

public class FadePageTransformer extends PageTransformerBase {
    public float minAlpha = 0.4F;

    public FadePageTransformer() {
    }

    @Override
    public void transformOutside(View view, float position) {
        ViewCompat.setAlpha(view, 0.0F);
    }

    @Override
    public void transformLeft(View view, float position) {
        // At position -0.5 alpha is 0.4 + 0.6 * 0.5 = 0.7; it is 1 at 0 and minAlpha at -1, and
        // transformRight mirrors this for positive positions.
        view.setAlpha(this.minAlpha + (1.0F - this.minAlpha) * (1.0F + position));
    }

    @Override
    public void transformRight(View view, float position) {
        view.setAlpha(this.minAlpha + (1.0F - this.minAlpha) * (1.0F - position));
    }
}
