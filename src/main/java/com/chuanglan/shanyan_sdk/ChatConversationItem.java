/*
 * Holds one row of a chat conversation list. A row is either a header carrying only a title, a
 * plain row built from a position and title, or a single-chat row built from an IM message or
 * conversation. bindMessage later fills a row with its last message, and the getters turn the
 * unread count and kind into display checks.
 */
package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.zentarex.yj.common.bean.chat.ChatMessage;

import org.jetbrains.annotations.NotNull;

public class ChatConversationItem {
    // 1: single chat, -1: header, 0: other
    public final int kind;
    public String title;
    public String subtitle;
    public String lastMessageText;
    public String conversationId;
    public String userId;
    public int position;
    public String msgId;
    public long timestamp;
    public String timeText;
    public int unreadCount;

    public ChatConversationItem(int position, String title) {
        this.position = position;
        this.title = title;
        this.kind = 0;
    }

    public String getUnreadCountText() {
        // Caps the shown count at 99, so 150 unread renders as "99"; negative counts pass through
        // unchanged.
        return String.valueOf(Math.min(99, unreadCount));
    }

    public boolean isSingleChat() {
        return kind == 1;
    }

    public boolean isHeader() {
        return kind == -1;
    }

    public ChatConversationItem(String title) {
        this.kind = -1;
        this.title = title;
    }

    public void setLastMessageText(String lastMessageText) {
        // Null or empty text falls back to the 暂无内容 placeholder. bindMessage writes the field
        // directly and does not apply this fallback.
        if (TextUtils.isEmpty(lastMessageText)) {
            this.lastMessageText = "暂无内容";
        } else {
            this.lastMessageText = lastMessageText;
        }
    }

    public boolean hasUnread() {
        return unreadCount > 0;
    }

    public void bindMessage(@NotNull V2TIMMessage last) {
        this.lastMessageText = new ChatMessage(last).getMsgShortcut();
        this.msgId = last.getMsgID();
        this.timestamp = last.getTimestamp();
        // The raw message timestamp is kept unchanged in timestamp, while the label first goes
        // through FormatUtils2.toMillis.
        this.timeText = FormatUtils2.formatChatTime(FormatUtils2.toMillis(last.getTimestamp()));
    }


    public ChatConversationItem(int position, V2TIMMessage item) {
        this.position = position;
        this.title = item.getNickName();
        this.userId = item.getUserID();
        this.kind = 1;
    }

    public ChatConversationItem(int position, V2TIMConversation item) {
        this.position = position;
        this.title = item.getShowName();
        this.conversationId = item.getConversationID();
        this.userId = item.getUserID();
        this.kind = 1;
    }
}
