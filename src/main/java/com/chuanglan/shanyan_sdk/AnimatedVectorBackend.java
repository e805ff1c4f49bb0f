/*
 * Abstract base for an animation backend tied to an IndeterminateDrawable controller. The
 * constructor sizes frameValues at twice amount and frameIndices at amount, and subclasses supply
 * start, stop, pause, resume and callback handling.
 */
package com.chuanglan.shanyan_sdk;

import android.animation.Animator;

import androidx.annotation.NonNull;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.google.android.material.progressindicator.IndeterminateDrawable;

public abstract class AnimatedVectorBackend<T extends Animator> {
    public final float[] frameValues;
    public final int[] frameIndices;
    public IndeterminateDrawable controller;

    public AnimatedVectorBackend(int amount) {
        this.frameValues = new float[amount * 2];
        this.frameIndices = new int[amount];
    }

    /**
     * Returns (frameIndex - frameValue) / frameBase in float, e.g. (150 - 100) / 200 = 0.25. A
     * zero frameBase gives infinity or NaN rather than an exception.
     */
    public float computeFraction(int frameIndex, int frameValue, int frameBase) {
        return (float)(frameIndex - frameValue) / (float)frameBase;
    }

    public void setController(@NonNull IndeterminateDrawable controller) {
        this.controller = controller;
    }

    public abstract void start();

    public abstract void stop();

    public abstract void registerAnimationCallback(@NonNull Animatable2Compat.AnimationCallback animationCallback2);

    public abstract void clearAnimationCallbacks();

    public abstract void pause();

    public abstract void resume();
}
