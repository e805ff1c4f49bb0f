// Stand-in for the vendor face-check SDK's round progress border (that SDK generation is not
// served): draws a plain circle border and, while a progress runs, an arc that fills it over the
// given time.
package com.chuanglan.alivedetected.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleBorderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float sweep;

    public CircleBorderView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
    }

    public CircleBorderView(Context context, AttributeSet attrs) {
        this(context);
    }

    public void startProgress(long duration, boolean show) {
        if (animator != null) {
            animator.cancel();
        }
        sweep = 0;
        if (show) {
            animator = ValueAnimator.ofFloat(0, 360).setDuration(duration);
            animator.addUpdateListener(a -> {
                sweep = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f - 6;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawCircle(cx, cy, r, paint);
        paint.setColor(Color.BLUE);
        canvas.drawArc(cx - r, cy - r, cx + r, cy + r, -90, sweep, false, paint);
    }
}
