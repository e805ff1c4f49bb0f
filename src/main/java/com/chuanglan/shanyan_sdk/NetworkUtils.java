/*
 * Each public query takes one snapshot of the active network through a shared private lookup and
 * tests it: connected at all, connected over Wi‑Fi, or the connected type's name.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The state of the device's active network connection.
 */
public class NetworkUtils {

    /**
     * Returns null when the connectivity service is missing or no network is active, and every
     * caller then treats the device as offline.
     */
    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * The connected network's type name ("WIFI", "MOBILE" …), or "NONE" without a connection.
     */
    public static String getNetType(Context context) {
        NetworkInfo info = activeNetwork(context);
        // A network that is active but not yet connected also yields "NONE".
        return info != null && info.isConnected() ? info.getTypeName() : "NONE";
    }
}
