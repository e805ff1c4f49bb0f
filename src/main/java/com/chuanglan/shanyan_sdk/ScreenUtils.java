/*
 * Returns the full display height in pixels from getRealMetrics, which includes system decoration
 * areas. It returns 0 when the window manager service is unavailable.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils {
        public static int getScreenHeight(Context context) {
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics outMetrics = new DisplayMetrics();
                if (windowManager != null) {
                        windowManager.getDefaultDisplay().getRealMetrics(outMetrics);
                        return outMetrics.heightPixels;
                }
                return 0;
        }
 }
