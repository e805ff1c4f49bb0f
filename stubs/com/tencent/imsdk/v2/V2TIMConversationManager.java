// Stand-in for the Tencent IM SDK (not served): part of an in-process IM server, see V2TIMManager.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /** The logged-in user's conversations, latest message first, from index nextSeq. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMConversation> all;
        synchronized (V2TIMManager.class) {
            all = new ArrayList<>(V2TIMManager.store(user).conversations.values());
        }
        // Conversations are ordered only by the time of their last message, newest first. A
        // conversation with no last message counts as time 0.
        all.sort((a, b) -> Long.compare(b.lastMessage == null ? 0 : b.lastMessage.timestamp,
                a.lastMessage == null ? 0 : a.lastMessage.timestamp));
        // nextSeq is a plain index into the sorted list, and the result's nextSeq is the index
        // just after the last item returned. With 5 conversations, nextSeq 2 and count 2 give
        // items 2 and 3, nextSeq 4 and finished false. nextSeq 4 then gives item 4, nextSeq 5 and
        // finished true.
        int from = (int) Math.min(nextSeq, all.size());
        int to = Math.min(all.size(), from + count);
        V2TIMConversationResult result = new V2TIMConversationResult(
                new ArrayList<>(all.subList(from, to)), to, to >= all.size());
        V2TIMManager.post(() -> callback.onSuccess(result));
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        boolean found;
        synchronized (V2TIMManager.class) {
            found = user != null && V2TIMManager.store(user).conversations.remove(conversationID) != null;
            if (found) V2TIMManager.store(user).history.remove(conversationID);
        }
        if (found) V2TIMManager.answer(callback, 0, null);
        else V2TIMManager.answer(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no such conversation");
    }

    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence,
                                                    V2TIMCallback callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        V2TIMConversation c;
        synchronized (V2TIMManager.class) {
            c = user == null ? null : V2TIMManager.store(user).conversations.get(conversationID);
            if (c != null) c.unreadCount = 0;
        }
        if (c == null) {
            V2TIMManager.answer(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no such conversation");
            return;
        }
        V2TIMManager.answer(callback, 0, null);
        changed(Collections.singletonList(c), false);
    }

    /** Keeps message in user's history and conversation; tells the listeners when user is logged in. */
    void keep(String user, String userID, String groupID, V2TIMMessage message, boolean unread) {
        String id = V2TIMConversation.idOf(userID, groupID);
        V2TIMConversation c;
        boolean created;
        synchronized (V2TIMManager.class) {
            V2TIMManager.Store store = V2TIMManager.store(user);
            c = store.conversations.get(id);
            created = c == null;
            if (created) {
                c = new V2TIMConversation(userID, groupID);
                store.conversations.put(id, c);
            }
            c.lastMessage = message;
            if (unread) c.unreadCount++;
            store.history.computeIfAbsent(id, k -> new ArrayList<>()).add(message);
        }
        // Changes kept while this user is logged out reach no listener. They appear only when the
        // conversation list is fetched again.
        if (user.equals(V2TIMManager.getInstance().getLoginUser())) {
            changed(Collections.singletonList(c), created);
        }
    }

    private void changed(List<V2TIMConversation> list, boolean created) {
        for (V2TIMConversationListener l : listeners) {
            if (created) l.onNewConversation(list);
            else l.onConversationChanged(list);
        }
    }
}
