package com.chuanglan.shanyan_sdk;

import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * The type of system clock to use.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public enum ClockType {
    /**
     * RequiresApi marks this enum for Lollipop or later.
     */
    UPTIME,
    REALTIME,
}
