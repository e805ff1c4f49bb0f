/*
 * Draws its drawable scaled to 95% of the font spacing, keeping the aspect ratio, and centered
 * vertically in the line. getSize sets the bounds that draw relies on and reports the width plus
 * padding. Example: with a spacing of 20 and a 40x20 image, the image is 38 wide and 19 high.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 图片文字间距垂直居中
 */
public class VerticalCenteredImageSpan2 extends ImageSpan {

    public final int padding;

    public VerticalCenteredImageSpan2(Drawable b, int padding) {
        super(b);
        this.padding = padding;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getDrawable();
        // only spans that do not start the line get half the padding in front
        if (!(x < 1f)) {
            x += padding / 2f;
        }
        canvas.save();
        // The image is centered in the line box; with top 0, bottom 30 and height 19, it is
        // shifted down by 15 - 9.5 = 5.5.
        canvas.translate(x, top + (bottom - top) / 2f - b.getBounds().height() / 2f);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        int h = (int) (paint.getFontSpacing() * 0.95);
        int w = h * d.getIntrinsicWidth() / d.getIntrinsicHeight();
        d.setBounds(0, 0, w, h);

        return d.getBounds().width() + padding;
    }
}
