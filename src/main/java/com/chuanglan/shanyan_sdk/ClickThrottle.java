/*
 * Allows a click only if at least 1000 ms have passed since the last allowed one, shared across
 * all callers through the static time; for example, calls at 0, 400 and 1100 ms return true,
 * false, true.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;

public class ClickThrottle {
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    public static long lastClickTime;

    public static boolean isClickAllowed(Context context) {
        boolean flag = false;
        try {
            long currentTime = System.currentTimeMillis();
            long timeD = currentTime - lastClickTime;
            // a negative gap means the clock was set back
            if (timeD >= MIN_CLICK_DELAY_TIME || timeD < 0) {
                flag = true;
                lastClickTime = currentTime;
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return flag;
    }
}
