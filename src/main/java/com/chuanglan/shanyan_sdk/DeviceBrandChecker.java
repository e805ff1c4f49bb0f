/*
 * Static checks that classify the running device by vendor using Build.BRAND and
 * Build.MANUFACTURER, compared case-insensitively so that "Xiaomi" or "XIAOMI" both match; each
 * method stands alone and keeps no state.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Build;

public class DeviceBrandChecker {

    // 检查是否是Meizu设备
    public static boolean isMeizu() {
        // A match on either field is enough, and the third comparison accepts one further brand
        // value besides "meizu".
        return "meizu".equalsIgnoreCase(Build.BRAND) ||
                "meizu".equalsIgnoreCase(Build.MANUFACTURER) ||
                "22c4185e".equalsIgnoreCase(Build.BRAND);
    }

    // 检查是否是Huawei设备
    public static boolean isHuawei() {
        return "huawei".equalsIgnoreCase(Build.BRAND) ||
                "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }

    // 检查是否是Xiaomi设备
    public static boolean isXiaomi() {
        return "xiaomi".equalsIgnoreCase(Build.BRAND) ||
                "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    // 检查是否是Vivo设备
    public static boolean isVivo() {
        return "vivo".equalsIgnoreCase(Build.BRAND) ||
                "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    // 检查是否是Oppo家族设备（Oppo, Realme, OnePlus）
    public static boolean isOppoFamily() {
        // Read once into locals so that both fields are tested against all three names; brand
        // "OnePlus" returns true whatever the manufacturer.
        String brand = Build.BRAND;
        String manufacturer = Build.MANUFACTURER;

        return "oppo".equalsIgnoreCase(brand) || "realme".equalsIgnoreCase(brand) || "oneplus".equalsIgnoreCase(brand) ||
                "oppo".equalsIgnoreCase(manufacturer) || "realme".equalsIgnoreCase(manufacturer) ||
                "oneplus".equalsIgnoreCase(manufacturer);
    }
}
