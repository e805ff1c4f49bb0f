/*
 * Shows short toasts through the application context and drops any request within 1500 ms of the
 * last accepted one.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.widget.Toast;

/**
 * 防抖Toast工具类
 */

public final class ThrottledToast {
    // 静态变量保持上次Toast时间
    public static long lastToastTime = 0;

    /**
     * 检查是否仍在防抖时间内
     *
     * @return true 表示仍在防抖时间内，不应显示Toast
     */
    public static boolean isThrottled() {
        // 当前时间
        long currentTime = System.currentTimeMillis();
        // 是否仍在防抖时间内
        boolean isThrottled = currentTime - lastToastTime < 1500;
        // 更新上次Toast时间（仍在防抖时间内时不更新时间）
        if (!isThrottled) {
            // Only accepted checks move the window: after a toast at 1000, a call at 2000 is
            // dropped and one at 2500 succeeds.
            lastToastTime = currentTime;
        }
        return isThrottled;
    }

    /**
     * 显示防抖Toast
     *
     * @param string 要显示的文字
     */
    public static void showToast(Context context, String string) {
        // 仍在防抖时间内，不显示Toast
        if (isThrottled() || string == null) {
            // The throttle check runs first, so a null string still takes the window.
            return;
        }
        //显示当前toast
        Toast.makeText(context.getApplicationContext(), string, Toast.LENGTH_SHORT).show();
    }
}
