// Stand-in for the Tencent IM SDK (not served): part of an in-process IM server, see V2TIMManager.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.CustomElement;
import com.tencent.imsdk.message.Message;
import com.tencent.imsdk.message.MessageBaseElement;
import com.tencent.imsdk.message.TextElement;

/**
 * A message. Its elements live in the field "message" (callers reach it through TIMAccess or
 * reflection); status is 1 sending, 2 sent, 3 failed.
 */
public class V2TIMMessage {
    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;

    private Message message = new Message();
    String msgID;
    String sender;
    String userID;
    String groupID;
    long timestamp;
    boolean self;
    private String localCustomData;
    private String cloudCustomData;
    private int localCustomInt;

    V2TIMMessage(String msgID) {
        this.msgID = msgID;
    }

    /** The copy that a receiver gets: same id, elements, times and cloud data; not its sender's local data. */
    V2TIMMessage copyFor(boolean self) {
        V2TIMMessage copy = new V2TIMMessage(msgID);
        copy.message = new Message();
        for (MessageBaseElement e : message.getMessageBaseElements()) {
            copy.message.addElement(e);
        }
        copy.message.setMessageStatus(message.getMessageStatus());
        copy.message.setOfflinePushInfo(message.getOfflinePushInfo());
        copy.sender = sender;
        copy.userID = userID;
        copy.groupID = groupID;
        copy.timestamp = timestamp;
        copy.cloudCustomData = cloudCustomData;
        copy.self = self;
        return copy;
    }

    Message body() {
        return message;
    }

    public String getMsgID() { return msgID; }
    public String getSender() { return sender; }
    public String getNickName() { return null; }
    public String getFaceUrl() { return null; }
    public String getUserID() { return userID; }
    public String getGroupID() { return groupID; }
    /** Seconds since the epoch. */
    public long getTimestamp() { return timestamp; }
    public boolean isSelf() { return self; }
    public int getStatus() { return message.getMessageStatus(); }

    public V2TIMTextElem getTextElem() {
        for (MessageBaseElement e : message.getMessageBaseElements()) {
            if (e instanceof TextElement) {
                return new V2TIMTextElem((TextElement) e);
            }
        }
        return null;
    }

    public V2TIMCustomElem getCustomElem() {
        for (MessageBaseElement e : message.getMessageBaseElements()) {
            if (e instanceof CustomElement) {
                return new V2TIMCustomElem((CustomElement) e);
            }
        }
        return null;
    }

    public V2TIMOfflinePushInfo getOfflinePushInfo() {
        return message.getOfflinePushInfo() == null ? null : new V2TIMOfflinePushInfo(message.getOfflinePushInfo());
    }

    public String getLocalCustomData() { return localCustomData; }
    public void setLocalCustomData(String data) { this.localCustomData = data; }
    /** Data that travels with the message to the peer (the server may add some, e.g. a tip). */
    public String getCloudCustomData() { return cloudCustomData; }
    public void setCloudCustomData(String data) { this.cloudCustomData = data; }
    public int getLocalCustomInt() { return localCustomInt; }
    public void setLocalCustomInt(int value) { this.localCustomInt = value; }

    @Override
    public String toString() {
        return "V2TIMMessage{msgID=" + msgID + ", sender=" + sender + ", userID=" + userID + ", groupID=" + groupID + "}";
    }
}
