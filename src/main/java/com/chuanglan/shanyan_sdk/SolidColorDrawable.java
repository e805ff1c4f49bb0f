/*
 * Abstract Drawable base that keeps one anti-aliased fill Paint; setColor, setAlpha and
 * setColorFilter all act on that Paint, and draw is left to subclasses.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class SolidColorDrawable extends Drawable {
    public Paint paint = new Paint();

    public SolidColorDrawable() {
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
        // Default fill color until setColor is called.
        this.paint.setColor(-5592406);
    }

    public void setColor(int color) {
        this.paint.setColor(color);
    }

    @Override
    public int getOpacity() {
        // The drawable may be partly transparent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        // Changes only the alpha channel of the current color, so a later setColor replaces it.
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        this.paint.setColorFilter(cf);
    }
}
