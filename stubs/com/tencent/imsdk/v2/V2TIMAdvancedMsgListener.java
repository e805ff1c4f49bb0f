// Stand-in for the Tencent IM SDK (not served): part of an in-process IM server, see V2TIMManager.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {}
    public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {}
    public void onRecvMessageReadReceipts(List<V2TIMMessageReceipt> receiptList) {}
    public void onRecvMessageRevoked(String msgID) {}
    public void onRecvMessageModified(V2TIMMessage msg) {}
    public void onRecvMessageExtensionsChanged(String msgID, List<V2TIMMessageExtension> extensions) {}
    public void onRecvMessageExtensionsDeleted(String msgID, List<String> extensionKeys) {}
}
