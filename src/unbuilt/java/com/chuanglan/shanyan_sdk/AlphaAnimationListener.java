/*
 * Drives the alpha of two views from one ValueAnimator. On each frame, the animated value and a
 * reused two-slot array go to AlphaEvaluator; slot 0 is then applied to the first view and slot 1
 * to the second, and either view may be null.
 */
package com.chuanglan.shanyan_sdk;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * 两个控件之间的渐变动画监听器
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AlphaAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final float[] alphaValues = new float[2];

    @Nullable
    public final View firstView;

    @Nullable
    public final View secondView;

    public AlphaAnimationListener(@Nullable View v1, @Nullable View v2) {
        this.firstView = v1;
        this.secondView = v2;
    }

    @Override
    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
        // The cast requires the animator to produce Float values, and the same array is reused on
        // every frame.
        AlphaEvaluator.evaluate((Float) animation.getAnimatedValue(), alphaValues);

        if (firstView != null) {
            firstView.setAlpha(alphaValues[0]);
        }
        if (secondView != null) {
            secondView.setAlpha(alphaValues[1]);
        }
    }
}
