/*
 * Starts OnlineAliveDetectedActivity only after runtime permissions are in place.
 * startWithCameraPermission checks CAMERA first and, when it is granted, hands off to
 * startWithStoragePermission, which checks WRITE_EXTERNAL_STORAGE and then starts the activity for
 * result with request code 3914. Below Android 6.0, permissions are granted at install, so both
 * checks are skipped. init separately sets logging and initializes CLBaseManager.
 */
package com.chuanglan.shanyan_sdk;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.chuanglan.sdk.CLBaseManager;
import com.example.lib_behaviorverification.OnlineAliveDetectedActivity;

public class SdkPermissionHelper {

    /**
     * The manager receives context.getApplicationContext(), not the context that was passed in.
     */
    public static void init(Context context,boolean b){
        //SDK 内部打印日志控制
        CLBaseManager.setDebuggable(b);
        //上下文 + AppId
        CLBaseManager.init(context.getApplicationContext(), "YOUR_APP_ID");
    }

    public static boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;//6.0及以上
    }

    public static void startWithStoragePermission(Activity ac,String realName) {
       if (isMarshmallowOrLater()) {//6.0及以上特殊处理
           if (ac.checkSelfPermission(
                   Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
               // When storage is missing the method only requests it under request code 1 and
               // returns; the activity starts only after a later call finds the permission
               // granted.
               ac.requestPermissions(
                       new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                       1);
           }else{
               //6.0以上已经赋予存储权限
               ac.startActivityForResult(OnlineAliveDetectedActivity.newIntent(ac,realName), 3914);
           }
       }else{
           //6.0以下,直接走正常流程
           ac.startActivityForResult(OnlineAliveDetectedActivity.newIntent(ac,realName), 3914);
       }

    }

    public static void startWithCameraPermission(Activity ac,String name) {
        if (isMarshmallowOrLater()) {//6.0及以上特殊处理
            if (ac.checkSelfPermission(
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // Request code 0 marks the camera request, and the storage check is not reached on
                // this call.
                ac.requestPermissions(
                        new String[]{Manifest.permission.CAMERA},
                        0);
            }else{
                //6.0以上已经赋予摄像头权限
                startWithStoragePermission(ac,name);
            }
        }else{
            //6.0以下,直接走正常流程
            startWithStoragePermission(ac,name);
        }

    }
}
