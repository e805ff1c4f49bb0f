/*
 * Maps animation progress onto a curve given by sample values spaced evenly from 0 to 1, needing
 * at least two values.
 */
package com.chuanglan.shanyan_sdk;

import android.view.animation.Interpolator;

/**
 * Interpolates linearly between evenly spaced sample values.
 */
public abstract class StepInterpolator implements Interpolator {
    private final float[] mValues;
    private final float mStepSize;

    public StepInterpolator(float[] values) {
        mValues = values;
        mStepSize = 1f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        // Inputs outside the open range return exactly 0 or 1, whatever the end samples are.
        if (input >= 1f) {
            return 1f;
        } else if (input <= 0f) {
            return 0f;
        } else {
            // With values {0, 0.5, 1} and input 0.75, position is 1 and weight 0.5, giving 0.75;
            // the min keeps position + 1 in range.
            int position = Math.min((int) (input * (mValues.length - 1)), mValues.length - 2);
            float quantized = position * mStepSize;
            float diff = input - quantized;
            float weight = diff / mStepSize;
            return mValues[position] + weight * (mValues[position + 1] - mValues[position]);
        }
    }
}
