// Stand-in for the Tencent IM SDK (not served): part of an in-process IM server, see V2TIMManager.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {
    public void onNewConversation(List<V2TIMConversation> conversationList) {}
    public void onConversationChanged(List<V2TIMConversation> conversationList) {}
}
