/*
 * Draws a progress ring centred in the view: a drawable image first, then a full background
 * circle, then a gradient arc that starts at 12 o'clock and runs clockwise in proportion to
 * progress out of 100. The constructor reads the size and color attributes, then builds the paints
 * from them. After that, setProgress and setmRingBgColor change state and ask for a redraw. onDraw
 * loads the image from bgImage each time it runs, so setBgImage has to supply a drawable id before
 * the first draw.
 */
package com.zentarex.yj.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.zentarex.yj.R;

public class CirclProgressView extends View {

    public Paint textPaint;
    public Paint ringPaint;
    public Paint ringBgPaint;
    public Paint bitmapPaint;
    public Bitmap bitmap;
    public RectF rectF;

    /**
     * Compared against maxProgress; 0 or less draws no arc, and values above 100 give a sweep of
     * more than 360 degrees.
     */
    public int progress;
    public float textHeight;
    public float radius;
    public float strokeWidth;
    public int circleColor;
    public int ringColor;
    public int ringBgColor;
    /**
     * Both centre coordinates are recomputed from the current size at the start of every draw.
     */
    public int centerX;
    public int centerY;
    public int bgImage;
    /**
     * Stroke centreline radius; with the defaults (radius 80, stroke 10) it is 85, so the stroke
     * covers 80 to 90 and its inner edge sits on radius.
     */
    public float arcRadius;
    /**
     * Built once, at the first draw that has progress above 0, around the centre the view had at
     * that moment.
     */
    public SweepGradient sweepGradient;

    public final int maxProgress = 100;

    public CirclProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes must be read first because initPaints takes strokeWidth, the colors and
        // radius from them.
        initAttributes(context, attrs);
        initPaints();
    }

    /**
     * Renders the drawable at its intrinsic size into an ARGB_8888 bitmap; Bitmap.createBitmap
     * rejects non-positive sizes, so the drawable needs a real intrinsic width and height.
     */
    public final Bitmap loadBitmap(Context context, int picId) {
        Drawable bd = context.getResources().getDrawable(picId);
        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap(bd.getIntrinsicWidth(), bd.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        bd.setBounds(0, 0, bd.getIntrinsicWidth(), bd.getIntrinsicHeight());
        bd.draw(canvas);
        return bitmap;
    }


    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.TasksCompletedView, 0, 0);
        // When an attribute is absent, the raw fallback numbers (80, 10) are used as pixels.
        radius = typedArray.getDimension(R.styleable.TasksCompletedView_mRadius, 80);
        strokeWidth = typedArray.getDimension(R.styleable.TasksCompletedView_mStrokeWidth, 10);
        circleColor = typedArray.getColor(R.styleable.TasksCompletedView_mCircleColor, Color.WHITE);
        ringColor = typedArray.getColor(R.styleable.TasksCompletedView_mRingColor, Color.WHITE);
        ringBgColor = typedArray.getColor(R.styleable.TasksCompletedView_mRingBgColor, Color.TRANSPARENT);
        arcRadius = radius + strokeWidth / 2;
        typedArray.recycle();
    }

    public final void initPaints() {

        rectF = new RectF();

        bitmapPaint = new Paint();

        ringBgPaint = new Paint();
        ringBgPaint.setAntiAlias(true);
        ringBgPaint.setColor(ringBgColor);
        ringBgPaint.setStyle(Paint.Style.STROKE);
        ringBgPaint.setStrokeWidth(strokeWidth);

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(ringColor);
        // Text size is half the radius; textHeight is the rounded-up span from ascent to descent
        // at that size.
        textPaint.setTextSize(radius / 2);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        textHeight = (int) Math.ceil(fm.descent - fm.ascent);
    }

    @Override
    public void onDraw(Canvas canvas) {
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;

        bitmap = loadBitmap(getContext(), bgImage);
        // Centres the image on the view, then moves it 5 pixels down.
        canvas.drawBitmap(bitmap, centerX - bitmap.getWidth() / 2.0f, centerY - bitmap.getHeight() / 2.0f + 5, bitmapPaint);

        RectF ovalArc = new RectF();
        ovalArc.left = centerX - arcRadius;
        ovalArc.top = centerY - arcRadius;
        // Equivalent to centerX + arcRadius; the oval is a square of side 2 * arcRadius around the
        // centre.
        ovalArc.right = centerX - arcRadius + 2 * arcRadius;
        ovalArc.bottom = centerY - arcRadius + 2 * arcRadius;
        // A full 360-degree sweep with no centre line draws the whole background ring.
        canvas.drawArc(ovalArc, 0, 360, false, ringBgPaint);

        if (progress > 0) {
            rectF.left = centerX - arcRadius;
            rectF.top = centerY - arcRadius;
            rectF.right = centerX - arcRadius + 2 * arcRadius;
            rectF.bottom = centerY - arcRadius + 2 * arcRadius;
            if (sweepGradient == null) {
                int[] colors = new int[]{ringColor, Color.parseColor("#b05e39"), ringColor};
                // The gradient goes ringColor, then a fixed middle color at the halfway point,
                // then back to ringColor at 0.95; from 0.95 to 1.0 it stays ringColor.
                float[] positions = new float[]{0, 0.5f, 0.95f};
                sweepGradient = new SweepGradient(centerX, centerY, colors, positions);
                Matrix matrix = new Matrix();
                // A sweep gradient begins at 3 o'clock, so rotating it -90 degrees puts position 0
                // at the top, where the arc starts.
                matrix.setRotate(-90, centerX, centerY);
                sweepGradient.setLocalMatrix(matrix);
                ringPaint.setShader(sweepGradient);
            }
            // Casting to float avoids integer division; progress 25 gives 25/100 * 360 = 90
            // degrees, from 12 o'clock to 3 o'clock.
            canvas.drawArc(rectF, -90, (float) ((float) progress / maxProgress) * 360, false, ringPaint);
        }
    }


    public void setBgImage(int bgImageId) {
        bgImage = bgImageId;
    }

    public void setText(String txt) {
    }

    public void setmRingBgColor(int ringBgColor) {
        this.ringBgColor = ringBgColor;
        ringBgPaint.setColor(ringBgColor);
        // postInvalidate can be called from any thread; the new color appears on the next draw.
        postInvalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        postInvalidate();
    }
}
