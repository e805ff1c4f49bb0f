/*
 * Asks PackageManager whether this app's package holds given permissions, and logs each outcome.
 */
package com.chuanglan.sdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.chuanglan.sdk.tools.LogTool;

public class PermissionUtils
{
    /**
     * A null context counts as granted. Any result other than
     * PackageManager.PERMISSION_GRANTED counts as missing.
     */
    public static boolean checkPermission(Context context, String permission)
    {
        boolean canUse = true;
        if (context == null) {
            return true;
        }

        PackageManager pm = context.getPackageManager();
        if (pm.checkPermission(permission, context.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
            canUse = false;
        }

        return canUse;
    }

    /**
     * Logs one debug line per permission, marked success or lacks, and returns nothing, so callers
     * cannot act on the result. A null array throws, while a null context makes every entry log as
     * granted.
     */
    public static void checkPermissionList(Context context, String[] permissionList) {
        for (String permission : permissionList)
            if (checkPermission(context, permission))
                LogTool.d("CHECKPERMISSION_LOGTAG<--LOGTAG-->", new Object[] {"permission success:", permission });
            else
                LogTool.d("CHECKPERMISSION_LOGTAG<--LOGTAG-->", new Object[] { "permission lacks:", permission });
    }
}
