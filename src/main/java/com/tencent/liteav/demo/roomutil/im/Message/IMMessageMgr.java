/*
 * Wraps the IM SDK (V2TIM) for one chat room. It logs in, joins and leaves a single group, and
 * sends group messages that carry a JSON custom element plus a text element. It also turns
 * received messages of the current group back into listener callbacks. The constructor registers
 * an advanced message listener with the SDK, and removeMsgListener unregisters it and stops
 * delivery. mGroupID is the shared state: jionGroup sets it, quitGroup clears it, sending targets
 * it, and the receive listener drops any message from another group. Every event for the app's
 * IMMessageListener passes through IMMessageCallback, which reposts it to the main thread.
 */
package com.tencent.liteav.demo.roomutil.im.Message;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.message.CustomElement;
import com.tencent.imsdk.message.Message;
import com.tencent.imsdk.message.MessageBaseElement;
import com.tencent.imsdk.message.TextElement;
import com.tencent.imsdk.v2.TIMAccess;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.liteav.demo.roomutil.http.model.GsonParser;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.FormatFlagsConversionMismatchException;
import java.util.Objects;

public class IMMessageMgr {
    private static final  String TAG = "LOCALZ";

    // 群组ID
    private String mGroupID;

    // 聊天室消息回调
    private final IMMessageCallback mMessageListener;

    private Handler mHandler;

    /**
     * Receive side of sendGroupTextMessage: it unpacks the custom JSON element and the text
     * element that the send path packs into one message.
     */
    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            String groupID = msg.getGroupID();
            // Objects.equals also matches null to null, so while no group is joined, only messages
            // whose group ID is null get through.
            if (!Objects.equals(groupID, mGroupID)) {
                return;
            }

            String text = null;
            CustomInfo customInfo = null;

            // TIMAccess exposes the SDK's inner Message, whose element list is walked below;
            // V2TIMMessage alone gives no element iteration here.
            Message message = TIMAccess.getMessage(msg);

            // 元素类型：1 文本，2 自定义
            for (MessageBaseElement element : message.getMessageBaseElements()) {
                // If a message holds several text elements, the last one wins.
                if (element.getElementType() == 1) {
                    text = ((TextElement) element).getTextContent();
                } else if (element.getElementType() == 2) {
                    CustomElement customElem = (CustomElement) element;

                    // UTF-8 decoding mirrors the getBytes(UTF_8) encoding used in
                    // sendGroupTextMessage.
                    String customData = new String(customElem.getData(), StandardCharsets.UTF_8);
                    printInfoLog("onNewMessages: %s", customData);
                    // Parsing data as Object first lets cmd be checked before the shape of data is
                    // known.
                    CommonJson<Object> json = GsonParser.fromJson(customData, new TypeToken<CommonJson<Object>>() {
                    }.getType());

                    if ("CustomTextMsg".equalsIgnoreCase(json.cmd)) {
                        // data arrives as a generic Gson tree, so it is written back to JSON and
                        // parsed again as CustomInfo; a cmd other than CustomTextMsg (compared
                        // case-insensitively) leaves customInfo null.
                        customInfo = GsonParser.fromJson(GsonParser.toJson(json.data), CustomInfo.class);
                    }
                }
            }

            if (text == null) {
                text = "";
            }
            // Only messages with a CustomTextMsg payload and a non-null type reach the listener; a
            // message with just a text element is dropped.
            if (customInfo != null && customInfo.type != null) {
                // Reverses convertToOnlineType, for example type "0" with role 1 becomes "-10"
                // before the app sees it.
                customInfo.convertToLocalType();
                if (mMessageListener != null) {
                    // mMessageListener is an IMMessageCallback, so this call returns at once and
                    // the app listener runs later on the main thread.
                    mMessageListener.onGroupTextMessage(mGroupID, msg.getSender(), text, customInfo.type, customInfo);
                }
            }
        }
    };

    public interface IMMessageListener {
        // 群组文本消息
        void onGroupTextMessage(String groupId, String userId, String text, String type, CustomInfo customInfo);

        // 群组自定义消息
        void onGroupCustomMessage(String groupId, String userId, String text);

        // 通知拉流
        void onPusherChanged();

        // 群被解散
        void onGroupDestroyed(String groupId);

        // 调试日志
        void onDebugLog(String line);

        // IM C2C 自定义通知
        void onC2CCustomMessage(String userId, String link, String text);

        // IM 掉线
        void onDisconnected();

        void onConnected();

        void onForceOffline();
    }

    /**
     * 延时执行
     *
     * @param runnable
     * @param delayMillis
     */
    public void runOnHandlerThread(Runnable runnable, long delayMillis) {
        // mHandler is null after removeMsgListener, so delayed work posted after teardown is
        // dropped rather than run.
        if (mHandler != null) {
            mHandler.postDelayed(runnable, delayMillis);
        } else {
            printDebugLog("runOnHandlerThread -> Handler == null");
        }
    }

    /**
     * Adapter that hops every event onto mHandler; the app listener can be swapped or cleared at
     * any time through setListener.
     */
    public class IMMessageCallback implements IMMessageListener {
        private IMMessageListener listener;

        public IMMessageCallback(IMMessageListener listener) {
            this.listener = listener;
        }

        public void setListener(IMMessageListener callback) {
            listener = callback;
        }

        @Override
        public void onGroupTextMessage(String roomId, String userId, String message, String type, CustomInfo extra) {
            runOnHandlerThread(new Runnable() {
                @Override
                public void run() {
                    // The listener is read when the Runnable runs, not when it is posted, so
                    // clearing it in removeMsgListener also silences events already queued.
                    if (listener != null) {
                        listener.onGroupTextMessage(roomId, userId, message, type, extra);
                    }
                }
            });
        }

        @Override
        public void onGroupCustomMessage(String roomId, String userId, String message) {
            runOnHandlerThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onGroupCustomMessage(roomId, userId, message);
                    }
                }
            });
        }

        @Override
        public void onPusherChanged() {
            runOnHandlerThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onPusherChanged();
                    }
                }
            });
        }

        @Override
        public void onGroupDestroyed(String groupId) {
            runOnHandlerThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onGroupDestroyed(groupId);
                    }
                }
            });
        }

        @Override
        public void onDebugLog(String text) {
            runOnHandlerThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        // Every debug line is tagged with an "[IM] " prefix before it reaches the
                        // app.
                        listener.onDebugLog("[IM] " + text);
                    }
                }
            });
        }

        @Override
        public void onC2CCustomMessage(String userId, String link, String message) {
            runOnHandlerThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onC2CCustomMessage(userId, link, message);
                    }
                }
            });
        }

        @Override
        public void onDisconnected() {
            runOnHandlerThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onDisconnected();
                    }
                }
            });
        }

        @Override
        public void onConnected() {
            runOnHandlerThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onConnected();
                    }
                }
            });
        }

        @Override
        public void onForceOffline() {
            runOnHandlerThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onForceOffline();
                    }
                }
            });
        }
    }

    // 判断错误码是否表示登录凭证过期
    private boolean isExpired(int code) {
        // A match makes jionGroup log out of the SDK before it reports the error.
        return code == 6206 || code == -10001 ||
                code == 70001 || code == 70101;
    }

    public interface Callback {
        // data 参数可以用于回传数据
        void onSuccess(Object... data);

        void onError(int errCode, String errInfo);
    }

    // 自定义数据
    public static final class CustomInfo {
        public int role; // 身份
        public String headPic; // 头像
        public String userId; // ID
        public String userName; // 昵称
        public String userNameEn; // 英文昵称
        public String level; // 等级
        public String type; // 用户类型
        public String isOfficial; // 是否是官方用户
        public String bidRule; // 出价规则
        public String textEn;

        public boolean isBidFreely() {
            return "unlimited".equals(bidRule);
        }

        public int getIntId() {
            // A null or non-numeric userId makes parseInt throw, so 0 is returned; "42" gives 42.
            try {
                return Integer.parseInt(userId);
            } catch (Exception e) {
                return 0;
            }
        }

        public void convertToOnlineType() {
            // Applied before sending: a local type "-10" goes out as type "0" with role 1; other
            // types are left as they are.
            if ("-10".equals(type)) {
                type = "0";
                role = 1;
            }
        }

        public void convertToLocalType() {
            // Inverse of convertToOnlineType. Any received type "0" with role 1 becomes "-10",
            // even if the sender set those values directly.
            if ("0".equals(type) && role == 1) {
                type = "-10";
            }
        }
    }

    public static class IMJson {
        public String cmd; // 根据 cmd 字段类型解析 data
        public JsonObject data;
    }


    /**
     * Envelope of the custom element: cmd names the payload kind and T is the data type, Object
     * when receiving and CustomInfo when sending.
     */
    public static class CommonJson<T> {
        String cmd;
        T data;

        /**
         * Gson can still build instances reflectively, and the enclosing class may call this
         * private constructor, as sendGroupTextMessage does.
         */
        private CommonJson() {
        }
    }


    public IMMessageMgr(Context context) {
        // The application context's main looper makes every callback run on the UI thread whatever
        // thread the SDK reports on.
        mHandler = new Handler(context.getApplicationContext().getMainLooper());
        // It starts with no app listener, so events are posted and discarded until
        // setIMMessageListener is called.
        mMessageListener = new IMMessageCallback(null);
        // Registration happens per instance; each instance must be paired with removeMsgListener
        // so the SDK stops calling into it.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
    }

    public void removeMsgListener() {
        // It unregisters first so no new messages arrive, then drops queued Runnables, then nulls
        // the handler so later posts are only logged.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        mHandler = null;
        if (mMessageListener != null) {
            mMessageListener.setListener(null);
        }
    }

    public boolean isLogined() {
        return (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED);
    }

    public boolean isLogined(String userId) {
        String currentId = V2TIMManager.getInstance().getLoginUser();
        // It is true only when logged in as exactly this user ID.
        return (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED &&
                currentId.equals(userId));
    }


    /**
     * Login callback that also maintains the outer isLoginComplete flag: construction resets it to
     * false and either outcome sets it to true.
     */
    public class IMMessageLoginCallback implements V2TIMCallback {
        private Callback callback;
        private long loginStartTS;

        public IMMessageLoginCallback(long startTS, Callback callback) {
            this.loginStartTS = startTS;
            this.callback = callback;
            isLoginComplete = false;
        }

        public void clean() {
            loginStartTS = 0;
            callback = null;
            isLoginComplete = false;
        }

        @Override
        public void onError(int code, String msg) {
            isLoginComplete = true;
            if (callback != null) {
                callback.onError(code, msg);
            }
        }

        @Override
        public void onSuccess() {
            isLoginComplete = true;
            // Elapsed time from the start timestamp, for example a start 1500 ms earlier logs 1.50
            // secs.
            printDebugLog("login complete time cost %.2f secs", (System.currentTimeMillis() - loginStartTS) / 1000.0);
            if (callback != null) {
                callback.onSuccess();
            }
        }
    }

    private void printDebugLog(String format, Object... args) {
        try {
            String.format(format, args);
        } catch (FormatFlagsConversionMismatchException e) {
            e.printStackTrace();
        }
    }

    private void printInfoLog(String format, Object... args) {
        try {
            String.format(format, args);
        } catch (FormatFlagsConversionMismatchException e) {
            e.printStackTrace();
        }
    }

    public String getGroupId() {
        return mGroupID;
    }

    public boolean hasJoinGroup() {
        // It is false for both null and "" group IDs.
        return (!TextUtils.isEmpty(this.mGroupID));
    }

    private String mSelfUserID;
    private String mSelfUserSig;
    boolean isLoginComplete;

    public void login(String userId, String userSig, @NonNull V2TIMCallback callback) {
        // Stored in fields because the logout callback below reads them later; a newer login call
        // made in between changes which credentials it uses.
        mSelfUserID = userId;
        mSelfUserSig = userSig;

        if (isLogined(userId)) {
            // Reported synchronously, with no SDK call, when the same user is already logged in.
            callback.onSuccess();
            return;
        }

        String currentLoginUser = V2TIMManager.getInstance().getLoginUser();
        // A different user being logged in forces a logout first; no current user, or the same
        // user with a non-logined status, goes straight to login.
        boolean needLogout = !TextUtils.isEmpty(currentLoginUser) && !currentLoginUser.equals(userId);
        if (needLogout) {
            V2TIMManager.getInstance().logout(new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    // Login is attempted after logout whichever way logout ends.
                    V2TIMManager.getInstance().login(mSelfUserID, mSelfUserSig, callback);
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    V2TIMManager.getInstance().login(mSelfUserID, mSelfUserSig, callback);
                }
            });
        } else {
            V2TIMManager.getInstance().login(mSelfUserID, mSelfUserSig, callback);
        }
    }

    public void runOnHandlerThread(Runnable runnable) {
        // Like the delayed variant, this only logs and drops the Runnable once the handler has
        // been cleared.
        if (mHandler != null) {
            mHandler.post(runnable);
        } else {
            printDebugLog("runOnHandlerThread -> Handler == null");
        }
    }

    /**
     * 加入群组
     */
    public void jionGroup(final String group, final V2TIMCallback callback) {
        // mGroupID is set only on success or when the user is already a member, so a failed join
        // keeps any previous group ID.
        V2TIMManager.getInstance().joinGroup(group, "加入聊天", new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                // 10010 is reported to the caller as the room having been dissolved, with that
                // message replacing the SDK text.
                if (code == 10010) {
                    if (callback != null) {
                        callback.onError(code, "房间已解散");
                    }
                    printDebugLog("加入群 {%s} 失败:%s(%d)", group, "房间已解散", code);
                } else if (code == 10013) {
                    // 10013 已经在群中
                    mGroupID = group;
                    printDebugLog("已经加入群 {%s} ", group);
                    // It delegates to this anonymous callback's own onSuccess, so the caller sees
                    // a normal success.
                    onSuccess();
                } else {
                    if (isExpired(code)) {
                        // It is called with a null callback, so the logout result is not observed.
                        V2TIMManager.getInstance().logout(null);
                    }
                    if (callback != null) {
                        callback.onError(code, desc);
                    }
                    printDebugLog("加入群 {%s} 失败:%s(%d)", group, desc, code);
                }
            }

            @Override
            public void onSuccess() {
                printDebugLog("加入群 {%s} 成功", group);
                mGroupID = group;
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    // 退出房间
    public void quitGroup() {

        // With no group recorded there is nothing to leave and nothing is cleared.
        if (TextUtils.isEmpty(mGroupID)) {
            return;
        }


        // When not logged in, it returns before clearing mGroupID, so the group ID is kept.
        if (V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
            return;
        }
        V2TIMManager.getInstance().quitGroup(mGroupID, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                printDebugLog("退出群成功");
            }

            @Override
            public void onError(int code, String msg) {
                if(code == 10010){
                    printDebugLog("群已经解散了");
                    // A dissolved group (10010) is handled as a successful quit.
                    this.onSuccess();
                }else{
                    printDebugLog("退出群失败： %s(%d)", msg, code);
                }
            }
        });
        // It is cleared right after the request is issued without waiting for its result, so the
        // receive filter stops matching this group at once.
        mGroupID = null;
    }

    // 发送群消息
    public void sendGroupTextMessage(@NonNull String type, @NonNull String message, CustomInfo info, final Callback callback) {
        // It fails fast with code -1 without building a message.
        if (!isLogined()) {
            printDebugLog("[sendGroupTextMessage] IM 没有登录成功");
            if (callback != null) {
                callback.onError(-1, "IM 没有登录成功");
            }
            return;
        }

        V2TIMMessageManager msgManager = V2TIMManager.getMessageManager();
        V2TIMMessage msg;
        try {
            // The raw CommonJson is serialized below with an explicit CustomInfo type token.
            CommonJson json = new CommonJson();
            json.cmd = "CustomTextMsg";
            json.data = info;
            // It mutates the caller's CustomInfo: type is overwritten and may be converted to the
            // online form, and these changes stay visible after the call.
            info.type = type;
            info.convertToOnlineType();
            // The JSON carries cmd "CustomTextMsg", the value the receive listener checks for.
            String customData = new Gson().toJson(json, new TypeToken<CommonJson<CustomInfo>>() {
            }.getType());

            msg = msgManager.createCustomMessage(customData.getBytes(StandardCharsets.UTF_8));

            TextElement textElement = new TextElement();
            textElement.setTextContent(message);

            // 通过反射向自定义消息追加文本元素
            Field field = V2TIMMessage.class.getDeclaredField("message");
            field.setAccessible(true);
            // The V2TIMMessage's inner Message is taken from its private field so a second element
            // can be appended to it.
            Message msgObj = (Message) field.get(msg);
            // If the field holds null, the message goes out with only the custom element and
            // receivers get an empty text.
            if (msgObj != null) {
                msgObj.addElement(textElement);
            }

        } catch (Exception e) {
            // This catch also covers a null info, a missing reflected field and a failed cast;
            // each is reported as -1 and nothing is sent.
            printDebugLog("[sendGroupTextMessage] 发送群{%s}消息失败，组包异常", mGroupID);
            if (callback != null) {
                callback.onError(-1, "发送群消息失败");
            }
            return;
        }

        // A null receiver with mGroupID as group ID makes this a group message, sent to whatever
        // group is current when this line runs.
        msgManager.sendMessage(msg, null, mGroupID, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                printDebugLog("[sendGroupTextMessage] 发送群消息成功 group: " + mGroupID + "type: " + type);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onProgress(int i) {

            }

            @Override
            public void onError(int i, String s) {
                printDebugLog("[sendGroupTextMessage] 发送群{%s}消息失败: %s(%d)", mGroupID, s, i);
                if (callback != null) {
                    callback.onError(i, s);
                }
            }
        });

    }

    // 设置聊天室消息回调
    public void setIMMessageListener(IMMessageListener listener) {
        // It swaps the app listener inside the existing IMMessageCallback, so events already
        // queued are delivered to the new listener.
        mMessageListener.setListener(listener);
    }

}
