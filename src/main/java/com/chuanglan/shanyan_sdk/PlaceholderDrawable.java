/*
 * Drawable for image placeholders: draw paints backgroundColor over the current bounds, then works
 * out the icon's size, scales it down (never up) to fit, centres it and draws it. Alpha and colour
 * filter go to the icon only; the background ignores them.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * Image placeholder: fills its bounds with a background colour and draws the icon in the middle,
 * at its own size, shrunk to fit when the bounds are smaller.
 */
public class PlaceholderDrawable extends Drawable {
    public final Drawable icon;
    public final int backgroundColor;

    public PlaceholderDrawable(Context context, @DrawableRes int iconRes, int backgroundColor) {
        // The null checks below allow for a null icon here; draw then paints only the background.
        this.icon = ContextCompat.getDrawable(context, iconRes);
        this.backgroundColor = backgroundColor;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        canvas.save();
        // The clip keeps drawColor, which fills the whole clip, inside the bounds; save and
        // restore remove the clip before the icon is drawn.
        canvas.clipRect(bounds);
        canvas.drawColor(backgroundColor);
        canvas.restore();
        if (icon == null) {
            return;
        }
        // An icon with no intrinsic size (a value of 0 or less) uses half the bounds instead.
        int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : bounds.width() / 2;
        int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : bounds.height() / 2;
        // The scale is at most 1 and shrinks both sides by the same factor, and Math.max(..., 1)
        // keeps the divisor nonzero. Example: a 200x100 icon in 100x100 bounds gets min(1, 0.5, 1)
        // = 0.5, so it is drawn at 100x50 with top = centerY - 25.
        float scale = Math.min(1f, Math.min(bounds.width() / (float) Math.max(w, 1), bounds.height() / (float) Math.max(h, 1)));
        w = (int) (w * scale);
        h = (int) (h * scale);
        int left = bounds.centerX() - w / 2;
        int top = bounds.centerY() - h / 2;
        icon.setBounds(left, top, left + w, top + h);
        icon.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        if (icon != null) {
            icon.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        if (icon != null) {
            icon.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the icon and the background colour may both have
        // transparency.
        return PixelFormat.TRANSLUCENT;
    }
}
