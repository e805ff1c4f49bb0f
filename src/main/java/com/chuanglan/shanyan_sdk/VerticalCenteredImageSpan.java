/*
 * Draws an image span centered within the line's height and reports its width as the drawable's
 * right bound plus a fixed padding.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VerticalCenteredImageSpan extends ImageSpan {
    public final int padding;
    public VerticalCenteredImageSpan(Drawable drawable, int padding) {
        super(drawable);
        this.padding = padding;
    }
    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        final int drawableHeight = drawable.getBounds().height();
        final int lineHeight = bottom - top;
        // Uses integer halves: top 0, bottom 40 and a 20-pixel drawable give a margin of 20 - 10 =
        // 10, so drawing starts at y 10.
        final int verticalMargin = lineHeight / 2 - drawableHeight / 2;
        canvas.translate(x, top + verticalMargin);

        drawable.draw(canvas);
        canvas.restore();
    }
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        Rect bounds = getDrawable().getBounds();
        if (fm != null) {
            // Shrinks the metrics this span reports to one pixel above the baseline, so the image
            // itself does not enlarge the line.
            fm.ascent = -1;
            fm.descent = 0;
            fm.top = -1;
            fm.bottom = 0;
        }
        return bounds.right + padding;
    }
}
