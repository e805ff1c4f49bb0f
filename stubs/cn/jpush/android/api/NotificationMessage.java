// Stand-in for the JPush SDK (not served; it needs JPush servers): nothing registers with a push
// server, so the registration id stays empty and no message arrives.
package cn.jpush.android.api;

/** A push notification. */
public class NotificationMessage {
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
