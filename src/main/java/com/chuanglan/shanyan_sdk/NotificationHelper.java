/*
 * Creates a Notification.Builder bound to the given notification channel id, a constructor that
 * needs API 26 or later.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Notification;
import android.content.Context;

public final class NotificationHelper {
    public static Notification.Builder createBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }
}
