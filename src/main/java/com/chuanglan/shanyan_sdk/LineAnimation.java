/*
 * Draws a line segment whose alpha fades as the animation runs. The endpoints are stored relative
 * to the segment's midpoint, so draw places the line around the canvas's current origin. The
 * canvas must be translated by center to put the line back where it was given.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.util.Random;

public class LineAnimation extends Animation {
    public final Paint paint = new Paint();
    public PointF startPoint, endPoint, center;
    public int index;
    public float randomOffset;
    public float fromAlpha = 1, toAlpha = .4f;

    public LineAnimation(int i, PointF s, PointF e, int c, int w) {
        index = i;
        center = new PointF((s.x + e.x) / 2, (s.y + e.y) / 2);
        startPoint = new PointF(s.x - center.x, s.y - center.y);
        endPoint = new PointF(e.x - center.x, e.y - center.y);
        setColor(c);
        setStrokeWidth(w);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void draw(Canvas canvas) {
        canvas.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y, paint);
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // Alpha moves linearly; with the defaults of 1 to 0.4, halfway gives 0.7, which setAlpha
        // turns into paint alpha 178.
        setAlpha(fromAlpha + (toAlpha - fromAlpha) * interpolatedTime);
    }

    public void randomize(int amplitude) {
        // Gives an offset from 1 to amplitude inclusive; amplitude must be positive, because
        // Random.nextInt rejects zero or less.
        randomOffset = -new Random().nextInt(amplitude) + amplitude;
    }

    public void setAlpha(float alpha) {
        paint.setAlpha((int) (255 * alpha));
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setStrokeWidth(int width) {
        paint.setStrokeWidth(width);
    }

    public void startFade(float from, float to) {
        fromAlpha = from;
        toAlpha = to;
        super.start();
    }
}
