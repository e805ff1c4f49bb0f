/*
 * Collects facts about the device: build fields, screen size, total storage, IMEIs and a device
 * identifier that lasts across calls. The IMEI and device-id getters first read a cached copy,
 * kept as a directory name on shared storage through FileUtils2 and in preferences through SpTool.
 * If no copy exists they fall back to the system value or a new random UUID, then write the value
 * into whichever store lacked it. Hardware reads go through getImeiForSlot, which needs
 * READ_PHONE_STATE and yields "" when the value can't be read.
 */
package com.chuanglan.sdk.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.chuanglan.sdk.constant.SdkConstants;
import com.chuanglan.sdk.core.SdkManager;
import com.chuanglan.sdk.device.DeviceIdProvider;
import com.chuanglan.sdk.tools.LogTool;
import com.chuanglan.sdk.tools.SpTool;

import java.util.UUID;

public class DeviceUtils {
    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static int getScreenHeight(Context context) {
        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            // getRealMetrics measures the whole display; a failure anywhere in this chain gives
            // -1.
            wm.getDefaultDisplay().getRealMetrics(dm);
            return dm.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static int getScreenWidth(Context context) {
        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            // getMetrics reports the display area available to the app; on failure the result is
            // -1.
            wm.getDefaultDisplay().getMetrics(dm);
            return dm.widthPixels;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static String generateUuid() {
        // Gives 32 hex characters, because the four dashes of the standard UUID form are removed.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Lookup order is the shared-storage directory entry, then preferences, then the system value
     * for slot 1. A value found in one store is written to the other.
     */
    public static String getImei2(Context context) {
        try {
            String i2 = FileUtils2.getDirectory(context, SdkConstants.IMEI2_PATH, SdkConstants.IMEI2_PREFIX);
            if (StringUtils.isEmpty(i2)) {
                i2 = SpTool.getString(context, "deviceImei2", null);
                if (StringUtils.isEmpty(i2)) {
                    String i2_getSystem = getImeiForSlot(context, 1);
                    LogTool.v("INFO_LOGTAG<--LOGTAG-->", "i2_getSystem", i2_getSystem);
                    // If the system value is empty, nothing is stored and the empty preference
                    // value is returned.
                    if (!StringUtils.isNotEmpty(i2_getSystem)) {
                        return i2;
                    }
                    // The prefix lets the API 29+ lookup in FileUtils2, which matches bucket names
                    // containing it, find this entry again.
                    i2 = SdkConstants.IMEI2_PREFIX + i2_getSystem;
                    SpTool.putString(context, "deviceImei2", i2);
                }
                // Reached both when preferences held the value and when it was just read from the
                // system, so shared storage gets a copy either way.
                FileUtils2.saveDirectory(context, i2, SdkConstants.IMEI2_PATH);
            } else {
                SpTool.putString(context, "deviceImei2", i2);
            }
            return i2;
        } catch (Exception e) {
            return null;
        }
    }

    @SuppressLint("MissingPermission")
    public static String getDeviceImei(Context context) {
        try {
            // The slot comes from SdkManager, so this may read a different SIM than getImei1 or
            // getImei2.
            int simSlot = SdkManager.getInstance().getSimSlot(context);
            return getImeiForSlot(context, simSlot);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getTotalStorage(Context context) {
        try {
            String path = Environment.getDataDirectory().getPath();
            StatFs sf = new StatFs(path);
            long blockSize = sf.getBlockSize();
            long totalBlocks = sf.getBlockCount();
            // Total bytes are block count × block size, for example 1,000,000 × 4096 =
            // 4,096,000,000. Formatter turns that into a readable size for the context's locale.
            return Formatter.formatFileSize(context, totalBlocks * blockSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Lookup order: the deviceJmid preference, the deviceImei1 preference written by getImei1,
     * DeviceIdProvider, the shared-storage UUID entry, the deviceUuid preference, and finally a
     * new prefixed UUID. Whichever value wins is saved as deviceJmid, so later calls stop at the
     * first step. Calling getImei1 beforehand can therefore change which value gets fixed.
     */
    public static String getDeviceId(Context context) {
        try {
            String jm = SpTool.getString(context, "deviceJmid", null);
            if (StringUtils.isEmpty(jm)) {
                jm = SpTool.getString(context, "deviceImei1", null);
                if (StringUtils.isEmpty(jm)) {
                    jm = DeviceIdProvider.getInstance().getDeviceId(context);
                    if (StringUtils.isEmpty(jm)) {
                        jm = FileUtils2.getDirectory(context, SdkConstants.UUID_PATH, SdkConstants.UUID_PREFIX);
                        if (StringUtils.isEmpty(jm)) {
                            jm = SpTool.getString(context, "deviceUuid", null);
                            if (StringUtils.isEmpty(jm)) {
                                jm = SdkConstants.UUID_PREFIX + generateUuid();
                                SpTool.putString(context, "deviceUuid", jm);
                            }
                            // A UUID found in or created for preferences is also written to shared
                            // storage, so it can be recovered if preferences are cleared.
                            FileUtils2.saveDirectory(context, jm, SdkConstants.UUID_PATH);
                        } else {
                            SpTool.putString(context, "deviceUuid", jm);
                        }
                    }
                }
                // Runs only when deviceJmid was empty, and then whatever the fallbacks produced is
                // stored.
                SpTool.putString(context, "deviceJmid", jm);
            }
            LogTool.v("INFO_LOGTAG<--LOGTAG-->", "jm", jm);
            return jm;
        } catch (Exception e) {
            return null;
        }
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceName() {
        return Build.DEVICE;
    }

    /**
     * Same lookup as getImei2, but it reads slot 0 and uses the IMEI1 path, prefix and preference
     * key.
     */
    public static String getImei1(Context context) {
        try {
            String imei = FileUtils2.getDirectory(context, SdkConstants.IMEI1_PATH, SdkConstants.IMEI1_PREFIX);
            if (StringUtils.isEmpty(imei)) {
                imei = SpTool.getString(context, "deviceImei1", null);
                if (StringUtils.isEmpty(imei)) {
                    String i_getSystem = getImeiForSlot(context, 0);
                    LogTool.v("INFO_LOGTAG<--LOGTAG-->", "i_getSystem", i_getSystem);
                    if (!StringUtils.isNotEmpty(i_getSystem)) {
                        return imei;
                    }
                    imei = SdkConstants.IMEI1_PREFIX + i_getSystem;
                    SpTool.putString(context, "deviceImei1", imei);
                }
                FileUtils2.saveDirectory(context, imei, SdkConstants.IMEI1_PATH);
            } else {
                SpTool.putString(context, "deviceImei1", imei);
            }
            return imei;
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isBelowAndroid10() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q; // 29
    }

    @SuppressLint("MissingPermission")
    private static String getImeiForSlot(Context context, int simSlot) {
        try {
            if (PermissionUtils.checkPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

                // Android 8.0 and later have a public getImei(int). Older releases look the same
                // method up by reflection.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    return tm.getImei(simSlot);
                } else {
                    return getImeiByReflection(context, simSlot);
                }
            }
        } catch (Exception e) {
        }
        // Returns "" rather than null when the permission is missing or the read fails, and
        // callers test the result with StringUtils.
        return "";
    }

    private static String getImeiByReflection(Context context, int simSlot) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            java.lang.reflect.Method getImeiMethod = tm.getClass().getMethod("getImei", int.class);
            return (String) getImeiMethod.invoke(tm, simSlot);
        } catch (Exception e) {
            return "";
        }
    }
}
