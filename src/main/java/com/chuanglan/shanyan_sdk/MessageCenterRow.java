package com.chuanglan.shanyan_sdk;

/**
 * One row of the message centre (MessageActivity): a notice channel of the backend (its iconRes,
 * title, latest title lastText, time, unreadCount), an IM conversation (its conversationId,
 * the peer's imUserName, nickname title, avatarUrl, lastText, time, unreadCount), or
 * the row that stands in for the conversations while IM is not signed in.
 */
public class MessageCenterRow {
    public static final int KIND_CHANNEL = 0;
    public static final int KIND_CHAT = 1;
    public static final int KIND_ERROR = 2;

    /** The row's kind: KIND_CHANNEL, KIND_CHAT or KIND_ERROR. */
    public int kind;
    /** Conversation id of a chat row; null for channels, which can't be deleted. */
    public String conversationId;
    /** IM user name of the chat's peer; for a channel, the item type its notices carry. */
    public String imUserName;
    /** Icon resource of a channel row. */
    public int iconRes;
    /** Latest message text or notice title. */
    public String lastText;
    /** Title: the channel's name or the peer's nickname. */
    public String title;
    /** Time of the latest message, as the backend gives it. */
    public String time;
    /** Unread count. */
    public int unreadCount;
    /** Avatar url of a chat row. */
    public String avatarUrl;

    /** True for a chat row: its icon is the peer's avatar url. */
    public boolean isChat() {
        return kind == KIND_CHAT;
    }

    /** True for the row shown while IM is not signed in. */
    public boolean isOffline() {
        return kind == KIND_ERROR;
    }
}
