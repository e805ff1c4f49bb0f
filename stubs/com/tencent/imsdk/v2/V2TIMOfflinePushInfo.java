// Stand-in for the Tencent IM SDK (not served): part of an in-process IM server, see V2TIMManager.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.MessageOfflinePushInfo;

public class V2TIMOfflinePushInfo {
    final MessageOfflinePushInfo info;

    V2TIMOfflinePushInfo(MessageOfflinePushInfo info) {
        this.info = info;
    }
}
