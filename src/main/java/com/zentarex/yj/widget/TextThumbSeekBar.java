/*
 * Draws the current progress as a bold, white, centered label such as "30 分钟" on top of the
 * standard seek bar, after the superclass has drawn the track and thumb. The constructor builds
 * the paint once from dimension resources. onDraw recomputes the label position on every draw, so
 * the text moves with the thumb.
 */
package com.zentarex.yj.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.zentarex.yj.R;

@SuppressLint("AppCompatCustomView")
public class TextThumbSeekBar extends SeekBar {

    /**
     * Added to getProgress() before the label is built; it is 0 here, so the label shows the raw
     * progress.
     */
    public final int progressOffset;
    public final int edgeOffset;

    public final TextPaint textPaint;

    public TextThumbSeekBar(Context context) {
        this(context, null);
    }

    public TextThumbSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public TextThumbSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //偏移量
        progressOffset = 0;
        edgeOffset = getResources().getDimensionPixelSize(R.dimen.space_size_40);
        textPaint = new TextPaint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_9));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The int addition runs before string concatenation, so progress 25 with offset 0 gives
        // "25 分钟", not "250 分钟".
        String text = getProgress() + progressOffset + " 分钟";
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        int paddingLeft = getPaddingLeft() - getThumbOffset();
        int paddingRight = getPaddingRight() - getThumbOffset();

        //调整X轴距
        int progressXExWidth = getWidth() - paddingLeft - paddingRight;
        float progressPercent = (float) getProgress() / getMax();
        // This is the linear position along the track plus a correction that pulls the label
        // inward by up to edgeOffset/2. At 0% it shifts right by edgeOffset/2, at 50% it does not
        // shift, and at 100% it shifts left by edgeOffset/2. This keeps the centered text from
        // hanging past either end of the track.
        float progressX = progressXExWidth * progressPercent + paddingLeft + edgeOffset * (0.5f - progressPercent);

        float progressPercentY = getHeight() / 2.0f;
        // drawText takes a baseline, so adding half the measured text height to the vertical
        // middle centers the glyphs. The 3 pixels nudge them up.
        float progressY = progressPercentY + bounds.height() / 2.0f - 3;

        canvas.drawText(text,
                progressX,
                progressY,
                textPaint);
    }
}
