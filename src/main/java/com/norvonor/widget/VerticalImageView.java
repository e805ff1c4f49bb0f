/*
 * Chooses the scale type from each drawable's intrinsic shape before showing it: images at least
 * as wide as they are tall fit fully and centered, and others are center-cropped. A
 * TransitionDrawable or null passes through with the current scale type unchanged.
 */
package com.norvonor.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Description: 宽图完整居中显示，其他图片居中裁剪显示
 */
public class VerticalImageView extends AppCompatImageView {
    public VerticalImageView(@NonNull Context context) {
        super(context);
    }

    public VerticalImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        //非渐变Transition
        if (drawable != null && !(drawable instanceof TransitionDrawable)) {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            //宽度不小于高度的图片完整居中显示
            if (height > 0 && width >= height) {
                if (getScaleType() != ScaleType.FIT_CENTER) {
                    setScaleType(ScaleType.FIT_CENTER);
                }
                super.setImageDrawable(drawable);
                return;
            }

            if (getScaleType() != ScaleType.CENTER_CROP) {
                setScaleType(ScaleType.CENTER_CROP);
            }
        }
        super.setImageDrawable(drawable);
    }
}
