/*
 * Shows an image fitted and centered inside the view, sweeps a scan band down the image area, and
 * later frames detection boxes over it. layoutImage builds one scale-and-translate matrix that
 * maps the drawable's intrinsic pixels to view pixels, then places the band at the image top and
 * starts the animator. The animator writes scanOffset and invalidates, and onDraw shifts the band
 * by that offset while scanning is true. setDetectedBoxes maps fractional boxes through the same
 * matrix, so it needs layoutImage to have run first, and then it stops the sweep. Layout reruns on
 * each size change and on each non-null drawable.
 */
package com.zentarex.yj.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.zentarex.yj.App;
import com.zentarex.yj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Image view that fits its drawable centered inside itself and sweeps a scan band down the image
 * area until detection boxes are set, then frames those boxes.
 */
public class ScanImage extends androidx.appcompat.widget.AppCompatImageView {
    /**
     * Repeating sweep; null whenever no sweep is running, and replaced by a new one on each start.
     */
    public ValueAnimator scanAnimator;
    /**
     * Vertical shift of the band in pixels, from 0 to the image height minus scanHeight.
     */
    public float scanOffset;
    /**
     * Stays true across a detach, so onAttachedToWindow can tell that the sweep should resume.
     */
    public boolean scanning;
    public Drawable scanDrawable;
    /**
     * Band height in pixels, also subtracted from the sweep range.
     */
    public int scanHeight = App.getInstance2().getResources().getDimensionPixelSize(R.dimen.d48);
    /**
     * Drawable bounds in view coordinates after fitting; null until the first successful layout.
     */
    public RectF imageRect;
    /**
     * The band's starting slot at the top of imageRect, scanHeight tall.
     */
    public RectF scanRect;

    public Paint strokePaint;
    public Paint fillPaint;

    /**
     * Maps intrinsic drawable coordinates to view coordinates; shared by layoutImage and
     * setDetectedBoxes.
     */
    public Matrix matrix;

    /**
     * Boxes in view coordinates, drawn on every frame until replaced.
     */
    public List<RectF> detectedRects = new ArrayList<>();
    public ScanImage(@NonNull Context context) {
        this(context, null);
    }

    public ScanImage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        scanDrawable = App.getInstance2().getResources().getDrawable(R.drawable.cy_scan);
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStrokeJoin(Paint.Join.ROUND);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);
        fillPaint.setStyle(Paint.Style.FILL);
        // Translucent green fill and semi-transparent blue outline, drawn in that order so the
        // outline sits on top.
        fillPaint.setColor(0x4400FF00);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(8);
        strokePaint.setColor(0x990000FF);
    }

    public final void layoutImage() {

        // During the super constructor a src drawable can reach here before this class's fields
        // are assigned; the width is still 0 then, so this returns before scanDrawable is used.
        if (getWidth() == 0) {
            return;
        }

        if (matrix == null) {
            matrix = new Matrix();
        }

        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }

        imageRect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        int viewWidth = getWidth();
        int viewHeight = getHeight();

        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();

        float dWidth = drawableWidth;
        float vWidth = viewWidth;
        float dHeight = drawableHeight;
        float vHeight = viewHeight;
        float scale;
        float dx = 0, dy = 0;
        // fit the drawable inside the view and center it
        if (dHeight / vHeight > dWidth / vWidth) {
            scale = 1 / (dHeight / vHeight);
            dx = (vWidth - dWidth * scale) * 0.5f;
        }  else {
            scale = 1 / (dWidth / vWidth);
            dy = (vHeight - dHeight * scale) * 0.5f;
        }

        matrix.setScale(scale, scale);
        // The offset is rounded to whole pixels, so image edges fall on pixel boundaries.
        matrix.postTranslate(Math.round(dx), Math.round(dy));

        matrix.mapRect(imageRect);

        scanRect = new RectF(imageRect);
        scanRect.bottom = scanRect.top + scanHeight;

        // The band spans the full view width, not just the image width; only its top and bottom
        // follow the image.
        scanDrawable.setBounds(0, (int)scanRect.top, viewWidth, (int)scanRect.bottom);

        startScanAnimation();
    }

    /**
     * Each entry holds left, top, right and bottom as fractions of the drawable's intrinsic size.
     * For example, 0.5 on a 1000-pixel-wide drawable becomes 500, and the matrix above then maps
     * it to 540. An empty list clears all boxes and still stops the sweep.
     */
    public void setDetectedBoxes(List<Double[]> detectedBoxes) {

        Drawable drawable = getDrawable();

        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();

        detectedRects.clear();
        for (Double[] fs : detectedBoxes) {
            RectF rectF= new RectF();
            rectF.left = (float)(fs[0] * width);
            rectF.top = (float)(fs[1] * height);
            rectF.right = (float)(fs[2] * width);
            rectF.bottom = (float)(fs[3] * height);
            matrix.mapRect(rectF);
            detectedRects.add(rectF);
        }

        stopScanAnimation();
    }

    public final void startScanAnimation() {

        if (scanAnimator != null) {
            // Cancels any running sweep so two animators never write scanOffset at once.
            scanAnimator.cancel();
        }
        // Runs linearly for 3 s from the image top to the last position where the band still fits,
        // then jumps back to the start and repeats.
        scanAnimator = ValueAnimator.ofFloat(0, imageRect.height() - scanHeight);
        scanAnimator.setDuration(3000);
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scanOffset = (float)animation.getAnimatedValue();
                invalidate();
            }
        });
        scanAnimator.start();
        scanning = true;
    }


    public void stopScanAnimation() {
        if (scanAnimator != null) {
            scanAnimator.cancel();
            scanAnimator = null;
        }
        scanning = false;

        invalidate();
    }

    public BitmapDrawable getBitmapDrawable() {

        // For a transition, layer 1 is returned; otherwise a plain bitmap drawable is returned, or
        // null for any other type.
        return (getDrawable() instanceof TransitionDrawable)  ? (BitmapDrawable) ((TransitionDrawable) getDrawable()).getDrawable(1) :
                ((getDrawable() instanceof BitmapDrawable) ? (BitmapDrawable) getDrawable() : null);
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (scanning) {
            // The translation is applied to the canvas rather than to the drawable's bounds, so
            // the bounds set in layoutImage stay fixed.
            final int saveCount = canvas.save();
            canvas.translate(0, scanOffset);
            scanDrawable.draw(canvas);
            canvas.restoreToCount(saveCount);
        }
        for (RectF rect : detectedRects) {
            canvas.drawRect(rect, fillPaint);
            canvas.drawRect(rect, strokePaint);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only if a sweep was running at detach time and a layout has produced imageRect.
        if (scanning && imageRect != null) {
            startScanAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the animator is released; scanning stays as it was so the view can resume on
        // reattach.
        if (scanAnimator != null) {
            scanAnimator.cancel();
            scanAnimator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        // A null drawable leaves the previous matrix and rectangles in place.
        if (drawable != null) {
            layoutImage();
        }
    }

    /**
     * Sets the offset without invalidating, so the change appears on the next draw.
     */
    public static void setScanOffset(ScanImage imageView, float offset) {
        imageView.scanOffset = offset;
    }
}
