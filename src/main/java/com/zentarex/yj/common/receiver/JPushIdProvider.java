/*
 * Reads the JPush registration ID once per instance and stores it in the default MMKV under a
 * fixed key; static helpers check for the stored value and remove it.
 */
package com.zentarex.yj.common.receiver;

import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.example.commonlibrary.BaseApplication;
import com.tencent.mmkv.MMKV;

public class JPushIdProvider {
    private static final String Key = "_RID_";
    private final String rid;

    public static void clear() {
        MMKV.defaultMMKV().remove(Key);
    }

    public static boolean isCached() {
        var str = MMKV.defaultMMKV().getString(Key, null);
        // A stored null or empty string counts as not cached.
        return !TextUtils.isEmpty(str);
    }

    public JPushIdProvider() {
        // Read once at construction; a later change to the registration ID is not seen by this
        // instance.
        rid = JPushInterface.getRegistrationID(BaseApplication.getInstance());
    }

    public void cacheId() {
        // Written only when AppCommonUtils.isLoggedIn() holds and the ID is non-empty; otherwise isCached stays as it
        // was.
        if (AppCommonUtils.isLoggedIn() && !TextUtils.isEmpty(rid)) {
            MMKV.defaultMMKV().putString(Key, rid);
        }
    }

    public String getId() {
        return rid;
    }
}
