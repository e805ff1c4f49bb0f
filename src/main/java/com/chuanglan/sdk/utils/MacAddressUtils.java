/*
 * Walks the network interfaces for one named wlan0 in any letter case and formats its hardware
 * address as uppercase hex pairs; the context goes unused.
 */
package com.chuanglan.sdk.utils;

import android.content.Context;

import java.net.NetworkInterface;
import java.util.Collections;

/** Hardware address of the wlan0 interface, or null. */
public class MacAddressUtils {
    public static String getMacAddress(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if ("wlan0".equalsIgnoreCase(nif.getName()) && nif.getHardwareAddress() != null) {
                    StringBuilder sb = new StringBuilder();
                    for (byte b : nif.getHardwareAddress()) {
                        // A colon goes before every pair but the first, so bytes 0A and 1B give
                        // "0A:1B"; a negative byte prints unsigned, so -1 gives FF.
                        sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02X", b));
                    }
                    return sb.toString();
                }
            }
        } catch (Exception ignored) {
        }
        // Reached when no wlan0 has an address or when any step throws.
        return null;
    }
}
