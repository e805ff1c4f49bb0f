/*
 * Progress drawable that splits its work between two delegates: a ProgressDrawer paints the
 * indicator, and an AnimatedVectorBackend runs the animation and supplies frame data. The
 * factories build a circular or linear pair. The setters link each delegate back to this drawable.
 * draw hands the bounds, the draw fraction and the backend's frame arrays to the drawer, and
 * visibility changes start or stop the backend.
 */
package com.chuanglan.shanyan_sdk;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;

import androidx.annotation.NonNull;

import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;
import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

public final class IndeterminateDrawable<S extends IndicatorSpec> extends AnimatedVisibilityDrawable {
    public ProgressDrawer<S> drawingDelegate;
    public AnimatedVectorBackend<ObjectAnimator> animatorDelegate;

    public IndeterminateDrawable(
            @NonNull Context context,
            @NonNull IndicatorSpec baseSpec,
            @NonNull ProgressDrawer<S> drawingDelegate,
            @NonNull AnimatedVectorBackend<ObjectAnimator> animatorDelegate) {
        super(context, baseSpec);

        setDrawingDelegate(drawingDelegate);
        setAnimatorDelegate(animatorDelegate);
    }

    @NonNull
    public static IndeterminateDrawable<CircularProgressIndicatorSpec> createCircular(
            @NonNull Context context, @NonNull CircularProgressIndicatorSpec spec) {
        return new IndeterminateDrawable<>(context, spec,
                new CircularProgressDrawingDelegate(spec), new CircularAnimatorBackend(spec));
    }


    @NonNull
    public static IndeterminateDrawable<LinearProgressIndicatorSpec> createLinear(
            @NonNull Context context, @NonNull LinearProgressIndicatorSpec spec) {

        // When spec.g is 0 the linear backend takes only the spec. Otherwise the compat backend,
        // which also needs the context, is used.
        return new IndeterminateDrawable<>(context, spec,
                new LinearIndicatorDrawingDelegate(spec),
                spec.g == 0
                        ? new LinearAnimatorBackend(spec)
                        : new LinearAnimatorBackendCompat(context, spec));
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect clipBounds = new Rect();
        // Nothing is drawn when the bounds are empty, the drawable is hidden, or getClipBounds
        // reports an empty clip.
        if (getBounds().isEmpty() || !isVisible() || !canvas.getClipBounds(clipBounds)) {
            return;
        }

        canvas.save();
        drawingDelegate.draw(canvas, getBounds(), getDrawFraction());
        drawingDelegate.drawBackground(canvas, paint);

        // frameValues holds two values per entry of frameIndices, so it needs at least twice as
        // many elements. Example: i = 1 draws with frameValues[2], frameValues[3] and
        // frameIndices[1].
        for (int i = 0; i < this.animatorDelegate.frameIndices.length; i++) {
            drawingDelegate.drawLabel(canvas, paint,
                    this.animatorDelegate.frameValues[i * 2],
                    this.animatorDelegate.frameValues[i * 2 + 1],
                    this.animatorDelegate.frameIndices[i]);
        }

        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return drawingDelegate.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return drawingDelegate.getHeight();
    }

    @Override
    public boolean setVisibleWithAnimation(
            boolean visible, boolean restart, boolean animate) {
        boolean changed = super.setVisibleWithAnimation(visible, restart, animate);

        // When the drawable is no longer running after the base call, the backend is stopped, even
        // if visible is true.
        if (!isRunning()) {
            animatorDelegate.stop();
        }

        float animatorScale = scaleProvider.getAnimatorScale(context.getContentResolver());

        // && binds tighter than ||, so the backend starts only when visible and either animate is
        // true or, on API 22 and below, the system animator scale is above zero.
        if (visible && (animate || Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1 && animatorScale > 0.0F)) {
            animatorDelegate.start();
        }
        return changed;
    }

    @NonNull
    public AnimatedVectorBackend<ObjectAnimator> getAnimatorDelegate() {
        return animatorDelegate;
    }

    @NonNull
    public ProgressDrawer<S> getDrawingDelegate() {
        return drawingDelegate;
    }

    /**
     * The constructor calls this and setDrawingDelegate so that both delegates point back to this
     * drawable before any draw.
     */
    public void setAnimatorDelegate(@NonNull AnimatedVectorBackend<ObjectAnimator> animatorDelegate) {
        this.animatorDelegate = animatorDelegate;
        animatorDelegate.setController(this);
    }

    public void setDrawingDelegate(@NonNull ProgressDrawer<S> drawingDelegate) {
        this.drawingDelegate = drawingDelegate;
        drawingDelegate.setListener(this);
    }
}
