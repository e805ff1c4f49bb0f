// Stand-in for the OpenInstall SDK (not served; it needs OpenInstall servers): there are no install
// or wake-up params, so every answer is empty data.
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.AppData;
import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.listener.AppWakeUpListener;

public class OpenInstall {
    public static void init(Context context) {
    }

    /** Answers on the main looper with empty install data. */
    public static void getInstall(AppInstallListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInstallFinish(new AppData(), null));
    }

    /** Answers on the main looper with empty wake-up data; false when the intent is null. */
    public static boolean getWakeUp(Intent intent, AppWakeUpListener listener) {
        if (intent == null) return false;
        new Handler(Looper.getMainLooper()).post(() -> listener.onWakeUpFinish(new AppData(), null));
        return true;
    }
}
