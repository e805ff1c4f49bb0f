/*
 * Collects hardware identifiers for the device and keeps each result in a field, so each lookup
 * runs once per instance. getMacAddress tries the Wi-Fi connection info, then a system file, then
 * the network interfaces, and stops at the first value that isInvalidMac accepts. getImeis reads
 * up to two IMEIs from TelephonyManager, but only when the phone-state permission check passes. A
 * failure at any step is caught and leads to the next source or to an empty result.
 */
package com.chuanglan.shanyan_sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Pair;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.net.NetworkInterface;
import java.util.Collections;

public class DeviceIdentifier {
    public String cachedMac;
    public Pair<String, String> cachedImeis;
    public final KeyWrapper logger = KeyWrapper.of("AdMatchInformation");
    public final Context context;

    public DeviceIdentifier(Context context) {
        this.context = context;
    }

    public String getMacAddress() {
        // A cached empty string also counts as a result, so a failed lookup is not retried on
        // later calls.
        String str2 = this.cachedMac;
        if (str2 != null) {
            return str2;
        }
        String str3 = null;
        String str;
        try {
            WifiManager wifiManager = (WifiManager) this.context.getSystemService(DeviceStrings.WIFI_SERVICE);
            if (wifiManager != null) {
                WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                str = connectionInfo != null ? connectionInfo.getMacAddress() : null;
            } else {
                str = null;
            }
        } catch (Exception unused) {
            str = null;
        }
        if (!isInvalidMac(str)) {
            return str;
        }
        // Fall back to reading the address from the system file
        try (BufferedReader reader = new BufferedReader(new FileReader(new File(DeviceStrings.MAC_ADDRESS_FILE)))) {
            str = reader.readLine();
        } catch (Exception unused) {
        }
        if (!isInvalidMac(str)) {
            return str;
        }
        // Fall back to the hardware address of the matching network interface
        try {
            // Each interface whose name matches overwrites str, so the last match wins; the bytes
            // 0A and 1B format as 0A:1B once the trailing colon is removed.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (DeviceStrings.MAC_INTERFACE_NAME.equalsIgnoreCase(networkInterface.getName())) {
                    byte[] hardwareAddress = networkInterface.getHardwareAddress();
                    if (hardwareAddress != null) {
                        StringBuilder sb = new StringBuilder();
                        for (byte b : hardwareAddress) {
                            sb.append(String.format("%02X:", new Object[]{Byte.valueOf(b)}));
                        }
                        // An empty hardware address yields an empty string, which isInvalidMac
                        // then rejects.
                        if (sb.length() > 0) {
                            sb.deleteCharAt(sb.length() - 1);
                        }
                        str = sb.toString();
                    }
                }
            }
        } catch (Exception unused2) {
        }
        if (!isInvalidMac(str)) {
            str3 = str;
        }
        if (str3 == null) {
            str3 = "";
        }
        this.cachedMac = str3;
        return str3;
    }

    public final boolean isInvalidImei(String str) {
        return TextUtils.isEmpty(str) || str.equals(DeviceStrings.INVALID_IMEI) || str.equals(DeviceStrings.INVALID_IMEI_ALT);
    }

    @SuppressLint({"HardwareIds"})
    public Pair<String, String> getImeis() {
        // The pair is cached even when the permission is missing, so both values stay null after a
        // later grant.
        Pair<String, String> cached = this.cachedImeis;
        if (cached != null) {
            return cached;
        }
        String str2;
        String subscriberId;
        if (PermissionUtil2.hasPhoneStatePermission(this.context)) {
            TelephonyManager telephonyManager = (TelephonyManager) this.context.getSystemService("phone");
            str2 = null;
            try {
                // getImei and its slot variants need API 26; older devices use getDeviceId and
                // report no second value.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    str2 = telephonyManager.getImei();
                    subscriberId = telephonyManager.getImei(0);
                    String str = telephonyManager.getImei(1);
                    // If slot 0 repeats the default IMEI, slot 1 supplies the second value
                    // instead.
                    if (TextUtils.equals(str2, subscriberId)) {
                        subscriberId = str;
                    }
                } else {
                    str2 = telephonyManager.getDeviceId();
                    subscriberId = null;
                }
            } catch (Exception unused) {
                // A failure keeps any default IMEI that was already read but drops the second
                // value.
                subscriberId = null;
            }
        } else {
            str2 = null;
            subscriberId = null;
        }
        // Empty values and the two listed invalid strings become null, so callers only need to
        // test for null.
        if (isInvalidImei(str2)) {
            str2 = null;
        }
        if (isInvalidImei(subscriberId)) {
            subscriberId = null;
        }
        Pair<String, String> pair = new Pair<>(str2, subscriberId);
        this.cachedImeis = pair;
        return pair;
    }

    public final boolean isInvalidMac(String str) {
        return TextUtils.isEmpty(str) || str.equals(DeviceStrings.INVALID_MAC);
    }
}
