// Stand-in for the OpenInstall SDK (not served; it needs OpenInstall servers): there are no install
// params, so the install answer is empty data; a wake-up hands on the channel and data that the link
// carries (the query parameters "channel" and "data" of the intent's URI).
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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

    /** Answers on the main looper with the link's channel and data (empty when it carries none); false when the intent is null. */
    public static boolean getWakeUp(Intent intent, AppWakeUpListener listener) {
        if (intent == null) return false;
        AppData data = new AppData();
        Uri link = intent.getData();
        if (link != null && link.isHierarchical()) {
            if (link.getQueryParameter("channel") != null) data.setChannel(link.getQueryParameter("channel"));
            if (link.getQueryParameter("data") != null) data.setData(link.getQueryParameter("data"));
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onWakeUpFinish(data, null));
        return true;
    }
}
