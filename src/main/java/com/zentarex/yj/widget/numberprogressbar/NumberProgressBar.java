/*
 * onDraw places three pieces left to right on the vertical center: the reached bar, the percentage
 * text and the unreached bar. The text's width and two offsets are taken out of the track, so the
 * text never runs past the right padding at 100%. setMax and setProgress ignore values outside
 * their range and redraw otherwise.
 */
package com.zentarex.yj.widget.numberprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal progress bar with the percentage written at the end of the reached part:
 * reached bar, "NN%", unreached bar.
 */
public class NumberProgressBar extends View {
    public int max = 100;
    public int progress = 0;
    public int reachedColor = 0xFFFF3D00;
    public int unreachedColor = 0xFFCCCCCC;
    public int textColor = 0xFFFF3D00;
    public final float reachedBarHeight;
    public final float unreachedBarHeight;
    public final float textOffset;
    public final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        reachedBarHeight = 1.5f * density;
        unreachedBarHeight = 1.0f * density;
        textOffset = 3.0f * density;
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setColor(textColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Tall enough for the text or the thicker bar, whichever needs more, plus padding; the
        // width comes from the spec.
        int wanted = (int) Math.max(textPaint.descent() - textPaint.ascent(), Math.max(reachedBarHeight, unreachedBarHeight))
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer percent, rounded down: progress 37 of max 150 gives 3700 / 150 = 24.
        String text = (max > 0 ? progress * 100 / max : 0) + "%";
        float textWidth = textPaint.measureText(text);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;
        // With 300 px between the paddings, text 20 px wide and an offset of 6, the track is 300 -
        // 20 - 12 = 268 px. Progress 50 of 100 ends the bar at 134, the text starts at 140 and the
        // unreached bar at 166; at 100% the unreached bar starts at right and isn't drawn.
        float reachedEnd = max > 0 ? left + (right - left - textWidth - 2 * textOffset) * progress / max : left;
        if (reachedEnd > left) {
            barPaint.setColor(reachedColor);
            canvas.drawRect(left, centerY - reachedBarHeight / 2, reachedEnd, centerY + reachedBarHeight / 2, barPaint);
        }
        float textStart = reachedEnd + textOffset;
        // Shifting the baseline by half of descent + ascent centers the glyphs on centerY.
        canvas.drawText(text, textStart, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        float unreachedStart = textStart + textWidth + textOffset;
        if (unreachedStart < right) {
            barPaint.setColor(unreachedColor);
            canvas.drawRect(unreachedStart, centerY - unreachedBarHeight / 2, right, centerY + unreachedBarHeight / 2, barPaint);
        }
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        if (progress <= max && progress >= 0) {
            this.progress = progress;
            invalidate();
        }
    }
}
