/*
 * Draws a horizontal progress track and a filled segment on it, as a ProgressDrawer over a
 * LinearProgressIndicatorSpec. drawContent must run first in each pass: it moves and clips the
 * canvas and stores trackLength, trackThickness and cornerRadius, which drawBackground and
 * drawLabel then read. drawBackground fills the whole track as a rounded rectangle, and drawLabel
 * fills the part between two fractions of its length in a given color. Both draw centered on the
 * origin that drawContent sets.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

/** The linear progress indicator drawing delegate. */
public final class LinearIndicatorDrawingDelegate
        extends ProgressDrawer<LinearProgressIndicatorSpec> {
    /**
     * Written by drawContent and read by drawBackground and drawLabel.
     */
    public float cornerRadius;
    public float trackThickness;
    /**
     * 300 applies only until drawContent sets it to the bounds width.
     */
    public float trackLength = 300f;

    /**
     * Instantiates a new linear progress indicator drawing delegate.
     *
     * @param spec the spec which contains all size information.
     */
    public LinearIndicatorDrawingDelegate(@NonNull LinearProgressIndicatorSpec spec) {
        super(spec);
    }

    @Override
    public void drawContent(
            @NonNull Canvas canvas, @NonNull Rect bounds, @FloatRange(from = 0.0, to = 1.0) float btm) {
        trackLength = bounds.width();
        // When the bounds are taller than mModel.a, the origin ends up half of mModel.a above the
        // bottom: with height 20 and mModel.a of 4 it sits at top + 10 + 8 = top + 18, so the
        // track spans 16 to 20.
        float trackHeight = mModel.a;

        // Moves the origin to the center of the track.
        canvas.translate(
                bounds.left + bounds.width() / 2.0f,
                bounds.top + bounds.height() / 2.0f + Math.max(0, bounds.height() - mModel.a) / 2.0f);

        // When mModel.i is set, x is mirrored, so fractions count from the right edge.
        if (mModel.i) {
            canvas.scale(-1f, 1f);
        }

        // Flips vertically while showing or hiding, depending on the animation behavior.
        if ((mListener.isShowing() && mModel.e == 1)
                || (mListener.isHiding()
                && mModel.f == 2)) {
            canvas.scale(1f, -1f);
        }

        // Handles transition animation.
        if (mListener.isShowing() || mListener.isHiding()) {
            // At btm 1 there is no shift; at btm 0 the content moves by half of mModel.a toward
            // negative y, for example -2 for a value of 4.
            canvas.translate(0, mModel.a * (btm - 1) / 2);
        }
        // Clips the canvas to the track.
        canvas.clipRect(-trackLength / 2, -trackHeight / 2, trackLength / 2, trackHeight / 2);
        // Scales the drawing size by the grow fraction.
        trackThickness = mModel.a * btm;
        cornerRadius = mModel.b * btm;
    }

    @Override
    public void drawLabel(
            @NonNull Canvas canvas,
            @NonNull Paint paint,
            @FloatRange(from = 0.0, to = 1.0) float btm,
            @FloatRange(from = 0.0, to = 1.0) float startFraction,
            @ColorInt int endFraction) {
        if (btm == startFraction) {
            // Nothing to draw when start and end are equal.
            return;
        }
        // btm and startFraction place the two ends and endFraction is the fill color. The usable
        // length excludes two corner radii: with trackLength 300, cornerRadius 4, btm 0.2 and
        // startFraction 0.6 the rect spans -150 + 0.2 * 292 = -91.6 to -150 + 0.6 * 292 + 8 =
        // 33.2, while 0 and 1 cover the full -150 to 150.
        float drawingLength = trackLength;
        float drawingCornerRadius = cornerRadius;
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(endFraction);
        canvas.drawRoundRect(
                new RectF(
                        -drawingLength / 2 + btm * (drawingLength - drawingCornerRadius * 2),
                        -trackThickness / 2,
                        -drawingLength / 2
                                + startFraction * (drawingLength - drawingCornerRadius * 2)
                                + drawingCornerRadius * 2,
                        trackThickness / 2),
                cornerRadius,
                cornerRadius,
                paint);
    }

    @Override
    public void drawBackground(@NonNull Canvas canvas, @NonNull Paint paint) {
        // The color from mModel.d is combined with the listener's current alpha through
        // AlphaColors.compositeWithAlpha.
        int trackColor = AlphaColors.compositeWithAlpha(mModel.d, mListener.getAlpha());
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(trackColor);
        float drawingTrackWidth = trackLength;
        float drawingTrackHeight = trackThickness;
        RectF trackRect =
                new RectF(
                        -drawingTrackWidth / 2,
                        -drawingTrackHeight / 2,
                        drawingTrackWidth / 2,
                        drawingTrackHeight / 2);

        canvas.drawRoundRect(trackRect, cornerRadius, cornerRadius, paint);
    }

    @Override
    public int getWidth() {
        return -1;
    }

    @Override
    public int getHeight() {
        // Same value that drawContent uses as the track height.
        return mModel.a;
    }
}
