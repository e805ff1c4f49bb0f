/*
 * Bitmap drawable for API 21 and up. It positions its bitmap with Gravity.apply and reports an
 * outline as a rounded rectangle over dstRect using the drawable's corner radius.
 */
package com.chuanglan.shanyan_sdk;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * 圆角图片
 *
 */
@RequiresApi(21)
public class RoundedCornerBitmapDrawable extends BaseRoundedDrawable {
    public RoundedCornerBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res,bitmap);
    }


    @Override
    public void applyGravity(int gravity, int width, int height, Rect bounds, Rect out) {
        // Layout direction 0 is left-to-right, so START and END gravity resolve to left and right.
        Gravity.apply(gravity, width, height, bounds, out, 0);
    }

    @Override
    public void getOutline(@NonNull Outline outline) {
        // dstRect is updated first because the outline takes its current bounds.
        updateDstRect();
        outline.setRoundRect(dstRect, getCornerRadius());
    }
}
