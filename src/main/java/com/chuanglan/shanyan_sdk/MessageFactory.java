/*
 * Wraps the platform MessagingStyle.Message constructor that takes text, a timestamp and a
 * CharSequence sender.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Notification;

public final class MessageFactory {

    public static Notification.MessagingStyle.Message newMessage(CharSequence text, long timestamp, CharSequence person) {
        return new Notification.MessagingStyle.Message(text, timestamp, person);
    }
}
