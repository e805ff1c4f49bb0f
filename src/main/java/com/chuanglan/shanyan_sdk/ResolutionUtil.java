package com.chuanglan.shanyan_sdk;

import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * Provides multiple commonly used resolutions.
 */
@RequiresApi(21)
public final class ResolutionUtil {

    /** The Size object with Size(0, 0). */
    public static final Size ZERO_SIZE = new Size(0, 0);

    /** The VGA resolution. (4:3 aspect ratio) */
    public static final Size VGA_SIZE = new Size(640, 480);

    /** The NTSC resolution. (3:2 aspect ratio) */
    public static final Size NTSC_SIZE = new Size(720, 480);

    /** The full HD resolution. (16:9 aspect ratio) */
    public static final Size FULL_HD_SIZE = new Size(1920, 1080);

    /**
     * Returns {@code width * height}.
     */
    public static int getArea(@NonNull Size size) {
        // This is a plain int product. For example, FULL_HD_SIZE gives 1920 * 1080 = 2,073,600.
        // Products above Integer.MAX_VALUE wrap around.
        return size.getWidth() * size.getHeight();
    }
}
