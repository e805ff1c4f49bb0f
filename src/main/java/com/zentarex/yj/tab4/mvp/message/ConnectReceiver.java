/*
 * Shows a short toast naming the current network type whenever this receiver gets a broadcast:
 * Wi-Fi, mobile data, or no network. The intent's contents are not read. Every call queries
 * ConnectivityManager for the active network.
 */
package com.zentarex.yj.tab4.mvp.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class ConnectReceiver extends  BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Hands the broadcast to the analytics push auto-track helper first. The toast logic below
        // does not use anything it returns.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network means no connection. That case, and any type other than Wi-Fi or
        // mobile, falls through to the final no-network toast.
        if (activeNetInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            Toast.makeText(context, "now is wifi", Toast.LENGTH_SHORT).show();
        } else if (activeNetInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            Toast.makeText(context, "now is 移动数据", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "没有网络", Toast.LENGTH_SHORT).show();
        }
    }
}
