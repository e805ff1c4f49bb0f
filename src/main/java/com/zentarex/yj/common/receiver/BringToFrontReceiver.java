/*
 * Handles JPush broadcasts: a registration is logged through AnalyticsEvents, and on notification
 * arrival the JSON extra is parsed so that bid-price pushes are forwarded over EventBus and the
 * arrival is tracked. Message-received and notification-opened actions do nothing.
 */
package com.zentarex.yj.common.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.chuanglan.shanyan_sdk.AnalyticsEvents;
import com.chuanglan.shanyan_sdk.EventBusMessage;
import com.chuanglan.shanyan_sdk.JsonUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.zentarex.yj.common.bean.event.JumpEvent;

import org.greenrobot.eventbus.EventBus;

public class BringToFrontReceiver extends BroadcastReceiver {
    private NotificationManager notificationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Push tracking runs first, for every broadcast regardless of its action.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        // The NotificationManager is looked up once and cached on this receiver instance.
        if(notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            // A registration broadcast triggers AnalyticsEvents.logRegistrationId.
            AnalyticsEvents.logRegistrationId(context);
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            //通知新消息
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            //通知已经到达
            Bundle bundle = intent.getExtras();
            String str = bundle.getString("cn.jpush.android.EXTRA");
            // An empty or missing extra skips the parsing, but the arrival is still tracked below.
            if(!TextUtils.isEmpty(str)) {
                // Malformed JSON yields null, which skips the post instead of throwing.
                JumpEvent jumpEvent = JsonUtils.fromJsonOrNull(str, JumpEvent.class);
                // Only pushType "bidPriceNew" posts, as an EventBusMessage with code 133 carrying
                // the service ID.
                if(jumpEvent != null && !TextUtils.isEmpty(jumpEvent.getPushType()) && jumpEvent.getPushType().equals("bidPriceNew")) {
                    EventBus.getDefault().post(EventBusMessage.withPayload(133, jumpEvent.getServiceId()));
                }
            }
            // Tracked for every arrived notification, whether or not the extra parsed, using its
            // title and message ID.
            AnalyticsEvents.trackReceivedNotification(bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"),
                    bundle.getString("cn.jpush.android.MSG_ID"));
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
        }
    }



}
