/*
 * Draws an action bar container's backgrounds by reading its fields on each call, so it follows
 * the container's current state. In split mode only the split background is used; otherwise the
 * main background is drawn and, when stacked, the stacked one over it.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.ActionBarContainer;

public class ActionBarBackgroundDrawable extends Drawable {
    public final ActionBarContainer container;

    public ActionBarBackgroundDrawable(ActionBarContainer container) {
        this.container = container;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (container.mIsSplit) {
            if (container.mSplitBackground != null) {
                container.mSplitBackground.draw(canvas);
            }
        } else {
            if (container.mBackground != null) {
                container.mBackground.draw(canvas);
            }
            // Drawn after the main background so it sits on top.
            if (container.mStackedBackground != null && container.mIsStacked) {
                container.mStackedBackground.draw(canvas);
            }
        }
    }

    /**
     * Alpha and color filter calls are ignored; the drawable keeps no paint state of its own.
     */
    @Override
    public void setAlpha(int alpha) {
        // Empty implementation
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Empty implementation
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void getOutline(@NonNull Outline outline) {
        // Follows the same split choice as draw but never uses the stacked background; a null
        // chosen background leaves the outline untouched.
        if (container.mIsSplit) {
            if (container.mSplitBackground != null) {
                OutlineHelper.applyOutline(container.mSplitBackground, outline);
            }
        } else {
            if (container.mBackground != null) {
                OutlineHelper.applyOutline(container.mBackground, outline);
            }
        }
    }

    /**
     * Keeps the API 21 getOutline call inside a class marked RequiresApi.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public static class OutlineHelper {
        public static void applyOutline(@NonNull Drawable drawable, @NonNull Outline outline) {
            drawable.getOutline(outline);
        }
    }
}
