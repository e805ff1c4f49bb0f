package com.chuanglan.shanyan_sdk;

/**
 * One row of the message centre (MessageActivity): a notice channel of the backend (its icon d,
 * title f, latest title e, time g, unread count h), an IM conversation (its conversation id b,
 * the peer's IM user name c, nickname f, avatar url i, last text e, time g, unread count h), or
 * the row that stands in for the conversations while IM is not signed in.
 */
public class MessageCenterRow {
    public static final int KIND_CHANNEL = 0;
    public static final int KIND_CHAT = 1;
    public static final int KIND_ERROR = 2;

    /** The row's kind: KIND_CHANNEL, KIND_CHAT or KIND_ERROR. */
    public int a;
    /** Conversation id of a chat row; null for channels, which can't be deleted. */
    public String b;
    /** IM user name of the chat's peer; for a channel, the item type its notices carry. */
    public String c;
    /** Icon resource of a channel row. */
    public int d;
    /** Latest message text or notice title. */
    public String e;
    /** Title: the channel's name or the peer's nickname. */
    public String f;
    /** Time of the latest message, as the backend gives it. */
    public String g;
    /** Unread count. */
    public int h;
    /** Avatar url of a chat row. */
    public String i;

    /** True for a chat row: its icon is the peer's avatar url. */
    public boolean b() {
        return a == KIND_CHAT;
    }

    /** True for the row shown while IM is not signed in. */
    public boolean c() {
        return a == KIND_ERROR;
    }
}
