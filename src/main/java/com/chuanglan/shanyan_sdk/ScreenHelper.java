package com.chuanglan.shanyan_sdk;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Screen helpers: a guard against repeated taps and the screen's orientation.
 */
public final class ScreenHelper {

    /** True for a tap that follows the previous one within a second, which is to be dropped. */
    public static boolean isRepeatedClick() {
        return !SpanUtils.isClickAllowed();
    }

    /** True while the screen is in landscape. */
    public static boolean isLandscape(Resources resources) {
        return resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
