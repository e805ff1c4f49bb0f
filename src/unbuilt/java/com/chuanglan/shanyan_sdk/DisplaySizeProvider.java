/*
 * Computes and caches a landscape-oriented size taken from the largest active display, with its
 * area capped at 1920x1080 pixels. A process-wide instance is created lazily under a lock; getSize
 * computes on first use, and refresh recomputes. computeSize picks the display, swaps the sides so
 * the longer one is the width, caps the area, then lets PreviewSizeResolver adjust the result.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.util.Size;
import android.view.Display;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public class DisplaySizeProvider {

    public static final Size maxSize = new Size(1920, 1080);
    @NonNull
    public final DisplayManager displayManager;
    public final PreviewSizeResolver sizeCalculator = new PreviewSizeResolver();
    @Nullable
    public volatile Size cachedSize = null;

    public DisplaySizeProvider(@NonNull Context appContext) {
        displayManager = (DisplayManager) appContext.getSystemService(Context.DISPLAY_SERVICE);
    }

    public volatile static DisplaySizeProvider instance;
    public final static Object lock = new Object();


    @NonNull
    public static DisplaySizeProvider getInstance(@NonNull Context appContext) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new DisplaySizeProvider(appContext);
                }
            }
        }
        return instance;
    }

    /**
     * 根据屏幕真实尺寸计算宽高，像素数不超过 1920x1080
     *
     * @return 计算后的宽高
     */
    public final Size computeSize() {
        Point realSize = new Point();
        getDefaultDisplay().getRealSize(realSize);
        Size size;
        if (realSize.x > realSize.y)
            size = new Size(realSize.x, realSize.y);
        else size = new Size(realSize.y, realSize.x);
        // Example: a 1080x2400 screen becomes 2400x1080 with area 2,592,000, above 2,073,600, so
        // 1920x1080 is used; a 720x1600 screen becomes 1600x720 and is kept.
        if (size.getWidth() * size.getHeight() > maxSize.getWidth() * maxSize.getHeight()) {
            size = maxSize;
        }
        return sizeCalculator.resolvePreviewSize(size);
    }

    /**
     * @return the display with the most pixels that is not off.
     */
    @NonNull
    public Display getDefaultDisplay() {
        Display[] displays = displayManager.getDisplays();
        // A single display is returned even when it is off; the off-state filter applies only when
        // there are several displays.
        if (displays.length == 1) {
            return displays[0];
        } else {
            Display maxDisplay = null;
            int maxPixel = -1;
            for (Display display : displays) {
                // Ignore off displays.
                if (display.getState() == Display.STATE_OFF) {
                    continue;
                }
                Point size = new Point();
                display.getRealSize(size);
                int pixel = size.x * size.y;
                // The comparison is strictly greater, so on a tie the earlier display in the array
                // is kept.
                if (pixel > maxPixel) {
                    maxPixel = pixel;
                    maxDisplay = display;
                }
            }
            if (maxDisplay != null) {
                return maxDisplay;
            } else {
                // Reached when every display in a multi-display list is off.
                throw new IllegalArgumentException(
                        "No display can be found from the input display manager!");
            }
        }
    }

    @NonNull
    public Size getSize() {
        if (cachedSize != null) {
            return cachedSize;
        }
        cachedSize = computeSize();
        return cachedSize;
    }

    /**
     * 重新计算宽高
     */
    public void refresh(){
        cachedSize = computeSize();
    }
}
