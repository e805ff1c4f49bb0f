// Stand-in for the Tencent IM SDK (not served; it needs Tencent's IM servers). V2TIMManager and the
// message and conversation managers form an IM server inside this process: logins are accepted
// (one at a time, as with the real SDK), a message sent by one login goes to the other side of its
// conversation (a C2C peer, or a group's other members) and reaches that side's listeners when it
// is logged in, else at its next login. History and conversations are kept per user in memory.
// Every callback runs on the main looper, after the call that asked for it has returned.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_NO_PERMISSION = 10007;
    static final int ERR_ALREADY_MEMBER = 10013;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGES = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATIONS = new V2TIMConversationManager();
    private static final V2TIMOfflinePushManager PUSH = new V2TIMOfflinePushManager();
    private static final AtomicLong IDS = new AtomicLong();

    /** What the server keeps for one user. */
    static class Store {
        final Map<String, V2TIMConversation> conversations = new LinkedHashMap<>();
        final Map<String, List<V2TIMMessage>> history = new HashMap<>();
        final List<V2TIMMessage> undelivered = new ArrayList<>();
    }

    static final Map<String, Store> STORES = new HashMap<>();
    static final Map<String, Set<String>> GROUPS = new HashMap<>();

    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private String loginUser;

    public static V2TIMManager getInstance() { return INSTANCE; }
    public static V2TIMMessageManager getMessageManager() { return MESSAGES; }
    public static V2TIMConversationManager getConversationManager() { return CONVERSATIONS; }
    public static V2TIMOfflinePushManager getOfflinePushManager() { return PUSH; }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        post(() -> {
            for (V2TIMSDKListener l : sdkListeners) {
                l.onConnectSuccess();
            }
        });
        return true;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) sdkListeners.add(listener);
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    public synchronized int getLoginStatus() {
        return loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    /** Logs userID in (replacing any login) and then hands it the messages sent to it meanwhile. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            answer(callback, ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        List<V2TIMMessage> waiting;
        synchronized (this) {
            loginUser = userID;
            Store store = store(userID);
            waiting = new ArrayList<>(store.undelivered);
            store.undelivered.clear();
        }
        answer(callback, 0, null);
        for (V2TIMMessage m : waiting) {
            post(() -> MESSAGES.received(m));
        }
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            loginUser = null;
        }
        answer(callback, 0, null);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        String user = getLoginUser();
        if (user == null) {
            answer(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (groupID == null || groupID.isEmpty()) {
            answer(callback, ERR_INVALID_PARAMETERS, "groupID is empty");
            return;
        }
        boolean added;
        synchronized (V2TIMManager.class) {
            added = GROUPS.computeIfAbsent(groupID, g -> new LinkedHashSet<>()).add(user);
        }
        if (added) answer(callback, 0, null);
        else answer(callback, ERR_ALREADY_MEMBER, "already a member of the group");
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        String user = getLoginUser();
        boolean member;
        synchronized (V2TIMManager.class) {
            Set<String> members = GROUPS.get(groupID);
            member = user != null && members != null && members.remove(user);
        }
        if (member) answer(callback, 0, null);
        else answer(callback, ERR_NO_PERMISSION, "not a member of the group");
    }

    /** Profiles of the given ids; the server knows ids only, so nicknames and faces are empty. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (getLoginUser() == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMUserFullInfo> infos = new ArrayList<>();
        for (String id : userIDList) infos.add(new V2TIMUserFullInfo(id));
        post(() -> callback.onSuccess(Collections.unmodifiableList(infos)));
    }

    static synchronized Store store(String userID) {
        return STORES.computeIfAbsent(userID, u -> new Store());
    }

    static String nextMsgId() {
        return System.currentTimeMillis() + "-" + IDS.incrementAndGet();
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static void answer(V2TIMCallback callback, int code, String desc) {
        if (callback == null) return;
        post(() -> {
            if (code == 0) callback.onSuccess();
            else callback.onError(code, desc);
        });
    }

    static <T> void fail(V2TIMValueCallback<T> callback, int code, String desc) {
        if (callback != null) post(() -> callback.onError(code, desc));
    }
}
