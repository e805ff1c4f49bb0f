/*
 * Draws a circular progress ring: first a full circle in roundColor, then an arc in
 * roundProgressColor whose length is progress/max of the circle. The setters are synchronized and
 * call postInvalidate, which schedules the redraw on the UI thread, so progress can be set from a
 * worker thread.
 */
package com.tencent.liteav.demo.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top with the progress (0..max): a grey ring with the
 * reached part drawn over it.
 */
public class RoundProgressBar extends View {
    public int max = 100;
    public int progress;
    public int roundColor = 0xFFDDDDDD;
    public int roundProgressColor = 0xFFFF3D00;
    public final float roundWidth;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF oval = new RectF();

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The stroke is 2dp in pixels, e.g. 6px at density 3.
        roundWidth = 2 * getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(roundWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The stroke is centred on the path, so the radius is pulled in by half its width to keep
        // the ring inside the view; e.g. a 100x80px view at density 3 gives cx 50, cy 40 and
        // radius 40 - 3 = 37.
        float radius = Math.min(cx, cy) - roundWidth / 2;
        if (radius <= 0) {
            return;
        }
        paint.setColor(roundColor);
        canvas.drawCircle(cx, cy, radius, paint);
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setColor(roundProgressColor);
        // -90 degrees is the top. The sweep is 360 * progress / max in float math, e.g. 25 of 100
        // gives 90 degrees, a quarter ring.
        canvas.drawArc(oval, -90, 360f * progress / max, false, paint);
    }

    public synchronized int getMax() {
        return max;
    }

    public synchronized void setMax(int max) {
        // max must stay positive because onDraw divides by it.
        if (max <= 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
        postInvalidate();
    }

    public synchronized int getProgress() {
        return progress;
    }

    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        // Values above max are clamped to max, so the sweep stops at a full circle.
        this.progress = Math.min(progress, max);
        postInvalidate();
    }
}
