/*
 * Keeps the Android id in one shared instance: getDeviceId reads it from secure settings once, and
 * prefetchIds only calls it early.
 */
package com.chuanglan.sdk.device;

import android.content.Context;
import android.provider.Settings;

/** Reads the device's Android id once and keeps it. */
public class DeviceIdProvider {
    private static final DeviceIdProvider INSTANCE = new DeviceIdProvider();
    private volatile String deviceId;

    public static DeviceIdProvider getInstance() {
        return INSTANCE;
    }

    public void prefetchIds(Context context) {
        getDeviceId(context);
    }

    public String getDeviceId(Context context) {
        // A null read is not kept, so the next call reads settings again.
        if (deviceId == null) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return deviceId;
    }
}
