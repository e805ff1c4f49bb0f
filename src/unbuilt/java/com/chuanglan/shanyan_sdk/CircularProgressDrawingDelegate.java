/*
 * Draws a Material-style circular track and indicator arcs onto a canvas. drawContent must run
 * first: it moves the origin to the centre, rotates so 0° points up, clips to the indicator
 * square, and computes mDirection, mStrokeWidth, mArcRadius and mCapRadius. drawBackground and
 * drawLabel then read these shared fields, so calling them before drawContent uses stale or zero
 * values. The fraction passed to drawContent scales the stroke and cap and, during show or hide
 * animations, moves the arc radius.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;

/**
 * Draws a circular progress indicator onto a {@link Canvas}.
 */
public final class CircularProgressDrawingDelegate extends ProgressDrawingDelegate<CircularProgressIndicatorSpec> {
    // 1 draws clockwise, -1 draws counter-clockwise.
    public int mDirection = 1;

    public float mCapRadius;
    public float mStrokeWidth;
    public float mArcRadius;

    public CircularProgressDrawingDelegate(@NonNull CircularProgressIndicatorSpec spec) {
        super(spec);
    }

    @Override
    public void drawContent(
            @NonNull Canvas canvas, @NonNull Rect bounds, @FloatRange(from = 0.0, to = 1.0) float fraction) {
        // Scales the logical square of getSize() onto the bounds, so non-square bounds stretch the
        // circle.
        float scaleX = bounds.width() / (float) getWidth();
        float scaleY = bounds.height() / (float) getHeight();
        canvas.translate(bounds.left + scaleX * (getWidth() / 2f), bounds.top + scaleY * (getHeight() / 2f));
        canvas.scale(scaleX, scaleY);
        canvas.rotate(-90);

        // Clips to a square of side indicatorSize + 2·inset centred on the origin. For example,
        // size 40 and inset 4 clip to -24..24.
        float bound = -mModel.indicatorSize / 2f - mModel.indicatorInset;
        canvas.clipRect(
                bound,
                bound,
                -bound,
                -bound);

        mDirection = mModel.indicatorDirection == 0 ? 1 : -1;

        mStrokeWidth = fraction * mModel.trackThickness;
        mCapRadius = fraction * mModel.trackCornerRadius;
        // Places the stroke so its outer edge meets indicatorSize. For example, size 40 and
        // thickness 4 give radius 18, with the stroke spanning 16 to 20.
        mArcRadius = (mModel.indicatorSize - mModel.trackThickness) / 2f;

        if ((mListener.isShowing() && mModel.showAnimationBehavior == 2)
                || (mListener.isHiding() && mModel.hideAnimationBehavior == 1)) {
            // Moves the radius outward by half the thickness that has not yet appeared. For
            // example, thickness 4 at fraction 0.5 gives 18 + 1 = 19, and fraction 1 leaves 18.
            mArcRadius += ((1.0f - fraction) * mModel.trackThickness / 2);
        } else if ((mListener.isShowing() && mModel.showAnimationBehavior == 1)
                || (mListener.isHiding() && mModel.hideAnimationBehavior == 2)) {
            mArcRadius -= ((1.0f - fraction) * mModel.trackThickness / 2);
        }
    }

    @Override
    public void drawLabel(
            @NonNull Canvas canvas,
            @NonNull Paint paint,
            @FloatRange(from = 0.0, to = 1.0) float startFraction,
            @FloatRange(from = 0.0, to = 1.0) float endFraction,
            @ColorInt int color) {
        // Equal fractions mean a zero-length arc, so nothing is drawn.
        if (startFraction == endFraction) {
            return;
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStrokeWidth(mStrokeWidth);
        float startAngle = mDirection * (360f * startFraction);
        float sweepAngle;
        if (endFraction >= startFraction) {
            sweepAngle = mDirection * (360f * (endFraction - startFraction));
        } else {
            // Handles wrap-around across the start point. For example, start 0.9 and end 0.1 give
            // 360 × 0.2 = 72°, times mDirection.
            sweepAngle = mDirection * (360f * (1.0f + endFraction - startFraction));
        }
        canvas.drawArc(
                new RectF(-mArcRadius, -mArcRadius, mArcRadius, mArcRadius),
                startAngle,
                sweepAngle,
                false,
                paint);

        // Caps are skipped for a full ring, where both ends coincide, and when the corner radius
        // is zero.
        if (mCapRadius > 0 && Math.abs(sweepAngle) < 360f) {
            paint.setStyle(Paint.Style.FILL);
            drawRoundedCap(canvas, paint, mStrokeWidth, mCapRadius, startAngle);
            drawRoundedCap(canvas, paint, mStrokeWidth, mCapRadius, startAngle + sweepAngle);
        }
    }

    @Override
    public void drawBackground(@NonNull Canvas canvas, @NonNull Paint paint) {
        // The track colour's alpha is combined with the listener's current alpha, so the track
        // fades with the drawable.
        int trackColor = ColorAlphaUtils.compositeWithAlpha(mModel.trackColor, mListener.getAlpha());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);
        paint.setColor(trackColor);
        paint.setStrokeWidth(mStrokeWidth);
        canvas.drawArc(
                new RectF(-mArcRadius, -mArcRadius, mArcRadius, mArcRadius),
                /* startAngle= */ 0f,
                /* sweepAngle= */ 360f,
                /* useCenter= */ false,
                paint);
    }

    @Override
    public int getWidth() {
        // Width and height both return getSize(), keeping the logical drawing area square.
        return getSize();
    }

    @Override
    public int getHeight() {
        return getSize();
    }

    public final void drawRoundedCap(
            Canvas canvas, Paint paint, float trackThickness, float capRadius, float angle) {
        canvas.save();
        // Rotating by the arc-end angle puts that end on the positive x-axis. The rectangle is
        // then centred on the arc radius, thickness wide and 2·capRadius tall, so its rounded
        // corners form the cap.
        canvas.rotate(angle);

        canvas.drawRoundRect(
                new RectF(
                        mArcRadius - trackThickness / 2,
                        capRadius,
                        mArcRadius + trackThickness / 2,
                        -capRadius),
                capRadius,
                capRadius,
                paint);
        canvas.restore();
    }

    public final int getSize() {
        return mModel.indicatorSize + 2 * mModel.indicatorInset;
    }
}
