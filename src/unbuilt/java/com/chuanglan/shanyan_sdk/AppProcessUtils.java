/*
 * Two process and link checks. isMainProcess compares the name of the running process that has
 * this pid with the app's package name. isWhitelistedLink tests an intent's data host against
 * '|'-separated suffixes from LinkHostConfig, using matchesHostSuffix for each entry.
 */
package com.chuanglan.shanyan_sdk;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

public class AppProcessUtils {
    public static boolean isMainProcess(Context ctx) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing service, a missing process list or a pid not found in it all yield false.
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> infos = am.getRunningAppProcesses();
        if (infos == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : infos) {
            if (appProcess.pid == pid) {
                return ctx.getApplicationInfo().packageName.equals(appProcess.processName);
            }
        }
        return false;
    }


    public static boolean isWhitelistedLink(Intent intent) {
        if (intent == null) {
            return false;
        }

        Uri uri = intent.getData();
        if (uri == null || uri.getHost() == null) {
            return false;
        }

        // host suffixes are separated by '|'
        for (String hostSuffix : LinkHostConfig.getHostSuffixes().split("\\|")) {
            if (matchesHostSuffix(uri.getHost(), hostSuffix)) {
                return true;
            }
        }

        return false;
    }

    private static boolean matchesHostSuffix(String host, String hostSuffix) {
        // split drops trailing empty pieces but keeps leading or doubled ones, as in "a||b", so
        // those are skipped here.
        if (hostSuffix.isEmpty()) {
            return false;
        }
        // A leading dot means subdomains only: ".b.c" matches "a.b.c" but not "b.c".
        if (hostSuffix.startsWith(".")) {
            return host.endsWith(hostSuffix);
        }
        // Without a dot, "b.c" matches "b.c" and "a.b.c" but not "ab.c".
        return host.equals(hostSuffix) || host.endsWith("." + hostSuffix);
    }

}
