package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtils2 {
    /**
     * 获取是否有此权限.
     *
     * @param context    上下文
     * @param permission 权限
     */
    public static boolean hasPermission(Context context, String permission) {
        // Checks through the application context. Only PERMISSION_GRANTED yields true.
        return ContextCompat.checkSelfPermission(context.getApplicationContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * 权限申请
     * 注：在{@link Activity#onRequestPermissionsResult(int, String[], int[])}方法中获取反馈．
     *
     * @param activity    上下文
     * @param permissions 要申请的权限
     * @param requestCode 请求码
     */
    public static void requestPermissions(Activity activity, @NonNull String[] permissions, int requestCode) {
        // Returns at once. The outcome arrives later in onRequestPermissionsResult with this
        // requestCode.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
