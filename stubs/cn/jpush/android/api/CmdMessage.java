// Stand-in for the JPush SDK (not served; it needs JPush servers): nothing registers with a push
// server, so the registration id stays empty and no message arrives.
package cn.jpush.android.api;

import android.os.Bundle;

/** The result of a push command (e.g. a vendor channel's token). */
public class CmdMessage {
    public int cmd;
    public int errorCode;
    public String msg;
    public Bundle extra;
}
