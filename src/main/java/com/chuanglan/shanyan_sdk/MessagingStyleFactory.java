/*
 * Builds a new Notification.MessagingStyle for the given user display name on each call.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Notification;

public final class MessagingStyleFactory {
    public static Notification.MessagingStyle create(CharSequence userDisplayName) {
        return new Notification.MessagingStyle(userDisplayName);
    }
}
