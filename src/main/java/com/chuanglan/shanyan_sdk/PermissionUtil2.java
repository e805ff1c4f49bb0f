/*
 * Checks whether this process holds a runtime permission, using its own pid and uid. A null
 * permission counts as granted. Below Android M (API 23) every check returns true, since
 * permissions there are granted at install.
 */
package com.chuanglan.shanyan_sdk;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

public class PermissionUtil2 {
    public static KeyWrapper logger = KeyWrapper.of("PermissionUtil");
    public static boolean hasPhoneStatePermission(Context context){
        return hasPermission(context, Manifest.permission.READ_PHONE_STATE);
    }
    public static boolean hasPermission(Context context,String permission){
        if (permission == null){
            return true;
        }
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }
}
