package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colours the status bar of an activity.
 */
public class StatusBarColorHelper {

    /**
     * Sets the status bar to the given colour.
     */
    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(color);
    }

    /**
     * Sets the status bar to the colour's red, green and blue with the given opacity (0 clear, 1
     * opaque).
     */
    public static void setStatusBarColorWithAlpha(Activity activity, int color, float alpha) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        setStatusBarColor(activity, Color.argb(a, Color.red(color), Color.green(color), Color.blue(color)));
    }
}
