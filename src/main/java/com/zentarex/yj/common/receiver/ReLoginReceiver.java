/*
 * On the relogin action, clears the cached login info and the auto-login preference, posts a
 * sticky TabEvent, and brings MainActivity forward.
 */
package com.zentarex.yj.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.chuanglan.shanyan_sdk.AppPreferences;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.event.TabEvent;
import com.zentarex.yj.main.MainActivity;

import org.greenrobot.eventbus.EventBus;

public class ReLoginReceiver extends BroadcastReceiver {
    public static final String ReLoginAction = "com.zentarex.yj.action.RELOGIN";
    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        // Broadcasts with any other action are ignored.
        if (ReLoginAction.equals(intent.getAction())) {
            // With login info cleared, AuthClickListener sends later clicks into the login flow.
            UserCache.getInstance().setUserLoginInfo(null);

            AppPreferences.getInstance().putString("user_auto_login", "");
            TabEvent tabEvent = new TabEvent();
            tabEvent.setAction(1);
            tabEvent.setType(1);
            // Posted sticky so that subscribers registering after this moment still receive the
            // event.
            EventBus.getDefault().postSticky(tabEvent);
            Intent intent1 = new Intent(context,MainActivity.class);
            // NEW_TASK is needed to start an activity from a receiver context; SINGLE_TOP reuses
            // MainActivity if it is already on top.
            intent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent1);
        }
    }
}
