/*
 * Draws one drawable scaled to the view's width at its proportional height, shifted vertically by
 * offsetY. setMyDrawable swaps the drawable, registers this view as its callback and recomputes
 * the bounds, and onSizeChanged recomputes them again. invalidateDrawable turns frames from the
 * current drawable, such as a started Glide GIF, into redraws. ensureDefaultDrawable installs a
 * gradient placeholder only when no drawable is set.
 */
package com.norvonor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * Description:  透明图ImageView
 */
public class TransImageview extends View {

    /**
     * Created by updateBounds when the scaled image is taller than the view; when present, onDraw
     * concatenates it after the offset translation.
     */
    public Matrix imageMatrix;
    /**
     * Vertical shift in pixels applied before drawing; positive values move the image down.
     */
    public float offsetY;

    public TransImageview(Context context) {
        this(context, null);
    }

    public TransImageview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransImageview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 对齐方式，目前不参与绘制
     */
    public int gravity = Gravity.TOP;

    public Drawable drawable;

    //按视图宽度缩放后的图片高度
    public int realHeight;

    public void ensureDefaultDrawable() {
        if (null != drawable) {
            return;
        }

        final GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        gradientDrawable.setColors(new int[]{0xffc3c3c3, 0xffffffff});
        // The size gives the placeholder an intrinsic 375x390 shape for updateBounds to scale
        // from.
        gradientDrawable.setSize(375, 390);
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        setMyDrawable(gradientDrawable);
    }

    public final void updateBounds() {
        if (null == drawable) return;
        int vWidth = getWidth();
        int vHeight = getHeight();
        // Bounds wait until the view has a nonzero width and height; onSizeChanged calls back here
        // once it does.
        if (vWidth * vHeight == 0) return;

        //TODO 只做图片为定宽自适应高使用，需要适配请加好缩放方式

        //1.计算drawable按照vWidth缩放后的高度h
        //2.如果大于vHeight，则从形变为填充，需要重新生成矩阵
        //3.设置bounds的vWidth,h

        int imgWidth = drawable.getIntrinsicWidth();
        int imgHeight = drawable.getIntrinsicHeight();

        // Example: a 375x390 image in a 750px-wide view gives 390 * 2.0 = 780px.
        realHeight = (int) (imgHeight * (vWidth * 1.0f / imgWidth));
        if (vHeight < realHeight) {
            imageMatrix = new Matrix();
        }

        drawable.setBounds(0, 0, vWidth, realHeight);
    }

    public void getPixel() {
        if (null != drawable && drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).getFirstFrame();
        }
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable who) {
        super.invalidateDrawable(who);
        // Only frames from the current drawable redraw this view; a replaced drawable no longer
        // has this view as its callback.
        if (null != drawable && drawable == who) {
            invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //非空，调用drawable draw实现自定义绘制
        if (null != drawable) {
            // save and restoreToCount keep the translation and matrix from leaking into later
            // drawing.
            int saveCount = canvas.save();
            if (null != imageMatrix) {
                canvas.translate(0, offsetY);
                canvas.concat(imageMatrix);
            } else {
                canvas.translate(0, offsetY);
            }
            drawable.draw(canvas);
            canvas.restoreToCount(saveCount);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBounds();
    }

    /**
     * 设置对齐方式
     *
     * @param gravity For possible values see {@link android.view.Gravity}
     */
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /**
     * d must be non-null, since setCallback is called on it directly; before that, the old
     * drawable is detached and its scheduled frames are dropped.
     */
    public void setMyDrawable(Drawable d) {

        if (null != drawable) {
            drawable.setCallback(null);
            unscheduleDrawable(drawable);
        }

        drawable = d;
        drawable.setCallback(this);
        updateBounds();
        // GIFs are started here so that their frames arrive through invalidateDrawable.
        if (drawable instanceof GifDrawable) ((GifDrawable) drawable).start();
        invalidate();
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
        invalidate();
    }
}
