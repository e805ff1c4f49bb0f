/*
 * Thin static wrappers: getDid delegates to DeviceUtils, and getOaid to PhoneInfoUtils, which
 * never receives the context.
 */
package com.chuanglan.sdk.utils;

import android.content.Context;

import com.chuanglan.shanyan_sdk.PhoneInfoUtils;

/** Device identifiers for the full report. */
public class CommonUtils {
    public static String getDid(Context context) {
        return DeviceUtils.getDeviceId(context);
    }

    public static String getOaid(Context context) {
        return PhoneInfoUtils.getOaid();
    }
}
