/*
 * Reads facts about the host app from PackageManager: whether the current process is the main one,
 * its version code, its package name, and an uppercase MD5 hex of its first signing certificate.
 * Each lookup catches exceptions and returns a fallback (true, 0 or the empty string) instead of
 * throwing.
 */
package com.chuanglan.sdk.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.chuanglan.sdk.tools.LogTool;

public class AppInfoUtils
{
    /**
     * Falls back to true when ProcessUtils throws, so a failed check is treated as the main
     * process.
     */
    public static synchronized boolean checkProcess(Context context)
    {
        try {
            return ProcessUtils.isMainProcess(context);
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.w("EXCEPTION_LOGTAG<--LOGTAG-->", "checkProcess Exception", e);
        }
        return true;
    }

    /**
     * context must be non-null, because getPackageManager is called before the try; a failed
     * package lookup yields 0.
     */
    public static int getAppCode(Context context)
    {
        PackageManager packageManager = context.getPackageManager();
        int appCode = 0;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            appCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appCode;
    }

    public static String getPackageName(Context context)
    {
        String packageName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);

            packageName = packageInfo.packageName;
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.w("EXCEPTION_LOGTAG<--LOGTAG-->", "getPackageSign Exception", e);
        }
        return packageName;
    }

    /**
     * Only signatures[0] is hashed; with no signatures the result stays empty.
     */
    public static String getPackageSign(Context context)
    {
        String sign = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);

            Signature[] signatures = packageInfo.signatures;
            if (signatures != null && signatures.length > 0) {
                sign = Md5Utils.encryptionMD5(signatures[0].toByteArray()).toUpperCase();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.w("EXCEPTION_LOGTAG<--LOGTAG-->", "getPackageSign Exception", e);
        }
        return sign;
    }
}
