/*
 * Copies a display cutout mode into window layout parameters, which the caller must apply.
 */
package com.chuanglan.shanyan_sdk;

import android.view.WindowManager;

public final class DisplayCutoutUtil {
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int layoutInDisplayCutoutMode) {
        layoutParams.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }
}
