// Stand-in for the Tencent IM SDK (not served): part of an in-process IM server, see V2TIMManager.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.CustomElement;
import com.tencent.imsdk.message.TextElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        TextElement e = new TextElement();
        e.setTextContent(text);
        V2TIMMessage m = created();
        m.body().addElement(e);
        return m;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        CustomElement e = new CustomElement();
        e.setData(data);
        V2TIMMessage m = created();
        m.body().addElement(e);
        return m;
    }

    /** A new message is the logged-in user's from the start: its sender, and self. */
    private static V2TIMMessage created() {
        V2TIMMessage m = new V2TIMMessage(V2TIMManager.nextMsgId());
        m.sender = V2TIMManager.getInstance().getLoginUser();
        m.self = true;
        return m;
    }

    /**
     * Sends message to receiver (C2C) or to groupID's members; the sender must be logged in and, for
     * a group, a member. Returns the message id at once; the callback follows on the main looper.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        // priority and onlineUserOnly are ignored in this stub, unlike the SDK, which uses them; a
        // target not logged in here still gets its copy stored for later, even when onlineUserOnly
        // is true.
        String sender = V2TIMManager.getInstance().getLoginUser();
        boolean group = groupID != null && !groupID.isEmpty();
        List<String> targets = new ArrayList<>();
        int code = 0;
        String desc = null;
        if (sender == null) {
            code = V2TIMManager.ERR_SDK_NOT_LOGGED_IN;
            desc = "not logged in";
        } else if (message == null || (!group && (receiver == null || receiver.isEmpty()))) {
            code = V2TIMManager.ERR_INVALID_PARAMETERS;
            desc = "no message or no receiver";
        } else if (group) {
            synchronized (V2TIMManager.class) {
                Set<String> members = V2TIMManager.GROUPS.get(groupID);
                if (members == null || !members.contains(sender)) {
                    code = V2TIMManager.ERR_NO_PERMISSION;
                    desc = "not a member of the group";
                } else {
                    for (String m : members) if (!m.equals(sender)) targets.add(m);
                }
            }
        } else {
            targets.add(receiver);
        }
        if (message == null) {
            V2TIMManager.fail(callback, code, desc);
            return null;
        }
        if (offlinePushInfo != null) message.body().setOfflinePushInfo(offlinePushInfo.info);
        if (code != 0) {
            message.body().setMessageStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL);
            V2TIMManager.fail(callback, code, desc);
            return message.msgID;
        }
        message.sender = sender;
        message.userID = group ? null : receiver;
        message.groupID = group ? groupID : null;
        message.timestamp = System.currentTimeMillis() / 1000;
        message.self = true;
        message.body().setMessageStatus(V2TIMMessage.V2TIM_MSG_STATUS_SENDING);
        V2TIMManager.post(() -> {
            message.body().setMessageStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC);
            V2TIMManager.getConversationManager().keep(sender, message.userID, message.groupID, message, false);
            if (callback != null) callback.onSuccess(message);
            for (String target : targets) {
                V2TIMMessage copy = message.copyFor(false);
                if (!group) copy.userID = sender;
                deliver(target, copy);
            }
        });
        return message.msgID;
    }

    private void deliver(String user, V2TIMMessage copy) {
        // Online here means logged in within this same process; unlike the SDK, no server carries
        // the message to other devices.
        boolean online = user.equals(V2TIMManager.getInstance().getLoginUser());
        if (online) {
            received(copy);
        } else {
            synchronized (V2TIMManager.class) {
                V2TIMManager.store(user).undelivered.add(copy);
            }
        }
    }

    /** The logged-in user gets message: kept in its history and conversations, told to its listeners. */
    void received(V2TIMMessage message) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) return;
        V2TIMManager.getConversationManager().keep(user, message.userID, message.groupID, message, true);
        for (V2TIMAdvancedMsgListener l : listeners) {
            l.onRecvNewMessage(message);
        }
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        V2TIMManager.getConversationManager()
                .cleanConversationUnreadMessageCount(V2TIMConversation.idOf(userID, null), 0, 0, callback);
    }

    /** Older messages of a C2C (userID) or group conversation, newest first, before lastMsg. */
    public void getHistoryMessageList(V2TIMMessageListGetOption option, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMMessage> page = new ArrayList<>();
        synchronized (V2TIMManager.class) {
            // The option's getType is ignored: this stub always returns older messages from this
            // process's history, where the SDK can also give newer, local or cloud pages.
            List<V2TIMMessage> all = V2TIMManager.store(user).history
                    .get(V2TIMConversation.idOf(option.getUserID(), option.getGroupID()));
            if (all != null) {
                int end = all.size();
                if (option.getLastMsg() != null) {
                    for (int i = 0; i < all.size(); i++) {
                        if (all.get(i).msgID.equals(option.getLastMsg().msgID)) end = i;
                    }
                }
                for (int i = end - 1; i >= 0 && page.size() < option.getCount(); i--) page.add(all.get(i));
            }
        }
        V2TIMManager.post(() -> callback.onSuccess(page));
    }
}
