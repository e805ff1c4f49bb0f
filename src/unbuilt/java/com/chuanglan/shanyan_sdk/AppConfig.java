package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.common.UserCache;

/**
 * Keys of values kept in MMKV.
 */
public final class AppConfig {

    /** True while a video call is being placed or held, so no second one starts. */
    public static boolean callBusy;

    /**
     * Key of the time the seller-certify prompt last showed, per user, so each account is
     * prompted once a day.
     */
    public static String getCertifyTimeKey() {
        return "sl_Lce" + UserCache.getInstance().getUserId();
    }
}
