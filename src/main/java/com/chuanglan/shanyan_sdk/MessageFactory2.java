/*
 * Static helper that builds a MessagingStyle.Message from text, timestamp and sender Person,
 * passing arguments straight through.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Notification;
import android.app.Person;

public final class MessageFactory2 {

    public static Notification.MessagingStyle.Message newMessage(CharSequence text, long timestamp, Person person) {

        return new Notification.MessagingStyle.Message(text, timestamp, person);
    }
}
