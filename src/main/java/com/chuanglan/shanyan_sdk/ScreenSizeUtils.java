package com.chuanglan.shanyan_sdk;

import android.content.Context;

/**
 * Screen size in pixels.
 */
public class ScreenSizeUtils {
    /**
     * The screen height in pixels.
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
