package com.chuanglan.shanyan_sdk;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.example.commonlibrary.BaseApplication;

/**
 * The channel the app was packaged for, read from the manifest's meta-data "CHANNEL".
 */
public final class AppChannelUtils {
    private AppChannelUtils() {
    }

    /** The channel name, or null when the manifest names none (the first-boot report then sends no channel). */
    public static String getChannel() {
        try {
            BaseApplication app = BaseApplication.getInstance();
            ApplicationInfo info = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            return meta == null ? null : meta.getString("CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
