/*
 * Draws a twelve-bar loading spinner that steps round in 30-degree jumps. start registers itself
 * as the animator's update listener. Each animated value becomes a snapped angle and triggers a
 * redraw. stop removes the listeners, so a later start adds the listener again.
 */
package com.chuanglan.shanyan_sdk;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public class SpinnerDrawable extends SolidColorDrawable implements
        Animatable, ValueAnimator.AnimatorUpdateListener {
    public ValueAnimator animator;
    public int lastWidth = 0;
    public int lastHeight = 0;
    public int angle = 0;
    public Path path = new Path();

    public SpinnerDrawable() {
        // Counts from 30 to 3600 over 10 seconds. A null interpolator makes this linear, giving
        // about 12 steps of 30 degrees per second.
        animator = ValueAnimator.ofInt(30, 360 * 10);
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // The bar radius is width/22, and never less than 1. For a width of 44, d is 2 and the
        // rounded bar spans x from 34 to 42 at the vertical centre. The path is rebuilt only when
        // the size changes.
        float d = Math.max(1.0F, width / (11 * 2.0F));

        if (lastWidth != width || lastHeight != height) {
            path.reset();
            path.addCircle(width - d, height / 2.0F, d, Path.Direction.CW);
            path.addRect(width - 5 * d, height / 2.0F - d, width - d,
                    height / 2.0F + d, Path.Direction.CW);
            path.addCircle(width - 5 * d, height / 2.0F, d, Path.Direction.CW);

            lastWidth = width;
            lastHeight = height;
        }

        canvas.save();
        canvas.rotate(angle, width / 2.0F, height / 2.0F);
        for (int i = 0; i < 12; i++) {
            // Each bar is turned a further 30 degrees and drawn more opaque than the one before,
            // starting at alpha 85 and reaching 255 by the eleventh bar.
            paint.setAlpha((i + (12 - 7)) * 255 / 15);
            canvas.rotate(30, width / 2.0F, height / 2.0F);
            canvas.drawPath(path, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int val = (int) animation.getAnimatedValue();
        // Integer division already drops the remainder, so a value of 95 gives 95/30 = 3 and an
        // angle of 90.
        angle = Math.round(val / 30) * 30;
        invalidateSelf();
    }

    @Override
    public void start() {
        if (!isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
