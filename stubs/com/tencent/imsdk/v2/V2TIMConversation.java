// Stand-in for the Tencent IM SDK (not served): part of an in-process IM server, see V2TIMManager.
package com.tencent.imsdk.v2;

/** A C2C ("c2c_" + peer) or group ("group_" + id) conversation of the logged-in user. */
public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final String userID;
    private final String groupID;
    V2TIMMessage lastMessage;
    int unreadCount;

    V2TIMConversation(String userID, String groupID) {
        this.userID = userID;
        this.groupID = groupID;
    }

    static String idOf(String userID, String groupID) {
        return groupID != null && !groupID.isEmpty() ? "group_" + groupID : "c2c_" + userID;
    }

    public String getConversationID() { return idOf(userID, groupID); }
    public int getType() { return groupID != null && !groupID.isEmpty() ? V2TIM_GROUP : V2TIM_C2C; }
    public String getUserID() { return userID; }
    public String getGroupID() { return groupID; }
    public String getShowName() { return getType() == V2TIM_GROUP ? groupID : userID; }
    public V2TIMMessage getLastMessage() { return lastMessage; }
    public int getUnreadCount() { return unreadCount; }
}
