package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.provider.Settings;

import com.zentarex.yj.util.MiitHelper;

/**
 * Device identifiers sent with every request: the Android id, and the OAID once the device's
 * identifier service has reported it (through UPDATER); until then the OAID is empty.
 */
public final class PhoneInfoUtils {
    public static volatile String oaid = "";

    /** Hands the OAID that MiitHelper reports to getOaid. */
    public static final MiitHelper.AppIdsUpdater UPDATER = id -> oaid = id == null ? "" : id;

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getOaid() {
        return oaid;
    }
}
