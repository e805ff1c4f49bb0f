/*
 * Base for drawing an indicator from a spec of type S. Subclasses supply label, background, size
 * and content drawing, while draw first calls prepare on the spec and then drawContent with the
 * same canvas, clip and progress. The listener is only stored here.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

public abstract class DrawingDelegate<S extends IndicatorSpec> {

    public S mModel;

    public DrawingListener mListener;

    public DrawingDelegate(S spec) {
        mModel = spec;
    }

    public void setListener(@NonNull DrawingListener listener) {
        mListener = listener;
    }

    /**
     * cutFraction and alpha are both expected in 0 to 1, and color is a packed ARGB int.
     */
    public abstract void drawLabel(@NonNull Canvas canvas, @NonNull Paint paint,
                                   @FloatRange(from = 0.0, to = 1.0) float cutFraction,
                                   @FloatRange(from = 0.0, to = 1.0) float alpha,
                                   @ColorInt int color);

    /**
     * 绘制背景
     */
    public abstract void drawBackground(@NonNull Canvas canvas, @NonNull Paint paint);

    /**
     * 显示的宽度
     */
    public abstract int getWidth();

    /**
     * 显示的高度
     */
    public abstract int getHeight();

    public void draw(@NonNull Canvas canvas, @NonNull Rect clipRect, @FloatRange(from = 0.0f, to = 1.0f) float levelProgress) {
        // Because prepare runs before drawContent, every subclass draws from the spec's state as
        // prepare leaves it.
        mModel.prepare();
        drawContent(canvas, clipRect, levelProgress);
    }

    public abstract void drawContent(@NonNull Canvas canvas, @NonNull Rect clipRect,
                                     @FloatRange(from = 0.0f, to = 1.0f) float levelProgress);
}
