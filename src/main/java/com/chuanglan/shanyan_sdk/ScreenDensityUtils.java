package com.chuanglan.shanyan_sdk;

import android.content.Context;

/** Sizes on screen: dp to pixels, and the screen's width in pixels. */
public class ScreenDensityUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
