/*
 * Creates WindowInsetsAnimation.Bounds from a lower and an upper Insets, passing both straight to
 * the platform constructor on every call.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

/**
 * Helper that creates {@link WindowInsetsAnimation.Bounds} instances.
 */
public final class WindowInsetsBoundsHelper {
    public static WindowInsetsAnimation.Bounds createBounds(
            Insets lower, Insets upper) {
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }
}
