// Stand-in for the JPush SDK (not served; it needs JPush servers): nothing registers with a push
// server, so the registration id stays empty and no message arrives.
package cn.jpush.android.api;

/** A custom (in-app) push message. */
public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String extra;
}
