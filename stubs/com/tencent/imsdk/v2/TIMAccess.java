// Stand-in for the Tencent IM SDK (not served): part of an in-process IM server, see V2TIMManager.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.Message;

public class TIMAccess {
    public static Message getMessage(V2TIMMessage message) {
        return message.body();
    }
}
