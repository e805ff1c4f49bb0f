package com.chuanglan.sdk.utils;

import android.app.Application;
import android.content.Context;

/** Whether this process is the app's main process (its name equals the package name). */
public class ProcessUtils {
    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(Application.getProcessName());
    }
}
