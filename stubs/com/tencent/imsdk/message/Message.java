// Stand-in for the Tencent IM SDK (not served): part of an in-process IM server, see V2TIMManager.
package com.tencent.imsdk.message;

import java.util.ArrayList;
import java.util.List;

/** The body of a V2TIMMessage: its elements, status and offline push info. */
public class Message {
    private final List<MessageBaseElement> elements = new ArrayList<>();
    private int messageStatus;
    private MessageOfflinePushInfo offlinePushInfo;

    public List<MessageBaseElement> getMessageBaseElements() {
        return elements;
    }

    public void addElement(MessageBaseElement element) {
        elements.add(element);
    }

    public int getMessageStatus() { return messageStatus; }
    public void setMessageStatus(int messageStatus) { this.messageStatus = messageStatus; }
    public MessageOfflinePushInfo getOfflinePushInfo() { return offlinePushInfo; }
    public void setOfflinePushInfo(MessageOfflinePushInfo info) { this.offlinePushInfo = info; }
}
