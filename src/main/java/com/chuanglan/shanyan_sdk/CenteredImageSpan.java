/*
 * An ImageSpan that draws its drawable vertically centred in the line box, nudged down 5 pixels.
 * It reports a width 10 pixels wider than the drawable's right edge and reshapes the line metrics
 * around the image. Any exception while drawing is swallowed. Any exception while measuring is
 * also swallowed, and the width then falls back to 20.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

@Deprecated
public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        try{
            Drawable drawable = getDrawable();
            canvas.save();
            // Example: with top 0, bottom 40 and a drawable bottom of 20, the offset is (40 - 20)
            // / 2 + 0 + 5 = 15.
            int transY = ((bottom - top) - drawable.getBounds().bottom) / 2 + top+5;//已保证居中显示，如果需要其他效果可自己修改
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }catch (Exception e){}

    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // 20 is returned only if fetching the drawable or its bounds throws.
        int size=20;
        try {
            Drawable d = getDrawable();
            Rect rect = d.getBounds();

            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int fontHeight = fmPaint.bottom - fmPaint.top;
                int drHeight = rect.bottom - rect.top;

                // Splits the drawable height around the baseline and lifts it by a quarter of the
                // font height. For a drawable 40 high and a font 20 high, ascent is -(20 + 5) =
                // -25 and descent is 20 - 5 = 15.
                fm.ascent = -(drHeight / 2 + fontHeight / 4);
                fm.descent = drHeight / 2 - fontHeight / 4;

                fm.top = fm.ascent;
                fm.bottom = drHeight / 2 - fontHeight / 4;
            }
            // The extra 10 pixels leave a gap after the image. The width is measured from x = 0 to
            // the right bound, not from the left bound.
            size=rect.right+10;
        }catch (Exception e){}

         return size;
    }
}
