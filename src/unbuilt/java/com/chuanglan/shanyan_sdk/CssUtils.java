/*
 * Builds CSS text. buildSelector("x") gives ".x,.x *", which matches the class and every
 * descendant. colorToRgba scales alpha to 0–1, so 128 becomes 0.502.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Color;

import androidx.annotation.ColorInt;

public final class CssUtils {

    public static String buildSelector(String clazz) {
        return "." + clazz + ",." + clazz + " *";
    }

    public static String colorToRgba(@ColorInt int color) {
        return FormatUtils.format("rgba(%d,%d,%d,%.3f)", Color.red(color), Color.green(color), Color.blue(color), (double) Color.alpha(color) / 255.0D);
    }
}
