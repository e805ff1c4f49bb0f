/*
 * Checks for and starts this app's services through the application context from
 * BaseApplication.getInstance(), naming each service by its fully qualified class name.
 */
package com.chuanglan.shanyan_sdk;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.example.commonlibrary.BaseApplication;

import java.util.List;

/**
 * Service helpers on the application context: whether a service of this app runs, and starting one
 * by its class name.
 */
public class AppServiceUtils {

    /**
     * Walks the list the activity manager returns, capped only by Integer.MAX_VALUE, and answers
     * true at the first entry whose component class equals className exactly. A null list counts
     * as not running.
     */
    public static boolean isServiceRunning(String className) {
        Context context = BaseApplication.getInstance();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            if (className.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static void startService(String className) {
        Context context = BaseApplication.getInstance();
        // The intent is explicit, built from this app's package and className, so className must
        // be the full name of a service in this package.
        context.startService(new Intent().setClassName(context, className));
    }
}
