/*
 * Receives JPush callbacks and turns them into in-app actions. For a custom message, getMsgType
 * reads the msgType field from the JSON string in its extra field. That type picks a branch: post
 * an EventBus event, open the credits dialog, or hand a lucky-draw event to AppActivityLifecycle.
 * These branches run only while UserCache holds login info. When a notification is tapped, its
 * extras go to dispatchJumpEvent and are posted as a sticky JumpEvent. A command result with code
 * 10000 stores the vendor push token and passes it to IMan if IMan reports a login.
 */
package com.zentarex.yj.common.service;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;

import com.chuanglan.shanyan_sdk.AppLogger;
import com.chuanglan.shanyan_sdk.PushTokenStore;
import com.chuanglan.shanyan_sdk.EventBusMessage;
import com.chuanglan.shanyan_sdk.JsonUtils;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.event.JPushCreditsEvent;
import com.zentarex.yj.common.bean.event.JPushMessageEvent;
import com.zentarex.yj.common.bean.event.JumpEvent;
import com.zentarex.yj.common.receiver.AppActivityLifecycle;
import com.zentarex.yj.im.IMan;
import com.zentarex.yj.main.CredisDailogActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JPushCallService extends JPushMessageService {

    /**
     * 服务端消息类型
     */
    private static final String msgTypeAuction = "auction";
    /**
     * Each constant is a case label in onMessage's switch, which compares it with the msgType
     * string by exact, case-sensitive equality. A server value that differs in any character falls
     * to the default branch and is dropped.
     */
    private static final String msgTypeCredits = "integral";
    private static final String msgTypeLuckyDraw = "luckyDraw";
    private static final String msgGhostMarketMsg = "ghostMarketMsg";

    //获取推送类型
    public static String getMsgType(String content) {
        // Null or empty content returns null without parsing. onMessage treats a null type as a
        // message to ignore.
        if (TextUtils.isEmpty(content)) {
            return null;
        } else {
            JSONTokener jsonParser = new JSONTokener(content);
            JSONObject object = null;
            String msgType = null;
            // A parse failure, or a missing msgType key, is caught and only logged, leaving
            // msgType null. For example, content {"a":1} parses, but getString throws for the
            // absent key, so null is returned.
            try {
                object = new JSONObject(jsonParser);
                msgType = object.getString("msgType");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return msgType;
        }
    }


    /**
     * Only the extra field of the custom message is read. The method does nothing when extra is
     * empty, when UserCache has no login info, or when no msgType can be read. Types not listed in
     * the switch reach the default branch and are discarded.
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        // [自定义消息]
        // 自定义消息处理逻辑在这里实现.
        String content = customMessage.extra;
        AppLogger.debug("Receiver:onMessage: " + content);
        if (!TextUtils.isEmpty(content)) {
            if (UserCache.getInstance().getUserLoginInfo() != null) {
                String msgType = getMsgType(content);
                if (msgType == null) {
                    return;
                }
                switch (msgType) {
                    case msgTypeCredits:    //积分
                        // The code-only event is posted before the JSON is converted. Listeners
                        // are therefore notified even when the conversion returns null and no
                        // dialog opens.
                        EventBus.getDefault().post(EventBusMessage.withCode(116));
                        JPushCreditsEvent credits = JsonUtils.fromJsonOrNull(content, JPushCreditsEvent.class);
                        if (credits != null) {
                            CredisDailogActivity.start(context, credits.getContent(), credits.getScore());
                        }
                        break;
                    case msgGhostMarketMsg: //鬼市
                        // The raw JSON string is sent as the event payload, so subscribers must
                        // parse it themselves.
                        EventBus.getDefault().post(EventBusMessage.withPayload(152, content));
                        break;
                    case msgTypeLuckyDraw://抽奖
                        JPushMessageEvent luckyDrawEvent = JsonUtils.fromJsonOrNull(content, JPushMessageEvent.class);
                        if (luckyDrawEvent == null) {
                            break;
                        }
                        // Puts the type read by getMsgType onto the converted event before it is
                        // handed on.
                        luckyDrawEvent.setMsgType(msgType);
                        // Lucky-draw messages with an empty or null h5Url are dropped. Only those
                        // carrying a link reach AppActivityLifecycle.pushEvent.
                        if (!TextUtils.isEmpty(luckyDrawEvent.h5Url)) {
                            AppActivityLifecycle.pushEvent(context, luckyDrawEvent);
                        }
                        break;
                    case msgTypeAuction:  //拍卖
                        JPushMessageEvent JPushMessageEvent = JsonUtils.fromJsonOrNull(content, JPushMessageEvent.class);

                        if (JPushMessageEvent != null) {
                            // Posted as a normal, non-sticky event, so only subscribers registered
                            // at this moment receive it.
                            EventBus.getDefault().post(JPushMessageEvent);
                        }
                        break;
                    default:

                        break;
                }
            }
        }
    }

    /**
     * Posts the event as sticky, so a subscriber that registers later still receives the most
     * recent JumpEvent. Empty content, or a conversion that returns null, posts nothing. Any
     * exception from conversion or posting is printed instead of propagating to the JPush
     * callback.
     */
    public final void dispatchJumpEvent(Context context, String content) {
        if (!TextUtils.isEmpty(content)) {
            try {
                JumpEvent event = JsonUtils.fromJsonOrNull(content, JumpEvent.class);
                if (event != null) {
                    EventBus.getDefault().postSticky(event);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
        // The registration id is only written to the log here; this method does not store it.
        AppLogger.warn("推送reg id " + s);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        super.onCommandResult(context, cmdMessage);

        if (cmdMessage == null) {
            return;
        }

        // 10000 is the only command code handled. Any other command result is ignored after the
        // superclass call.
        if (cmdMessage.cmd == 10000) {
            BaseBundle data = cmdMessage.extra;
            if (data != null) {
                String token = data.getString("token");
                // platform comes from the same extra bundle and is used only to pick a log label.
                // For example, 1 selects the first label, while 7, which has no case, falls to the
                // default label.
                int platform = cmdMessage.extra.getInt("platform"); //1:小米 2:华为 3:魅族 4:OPPO
                String platformName;
                switch (platform) {
                    case 1: {
                        platformName = "小米";
                    }
                    break;
                    case 2: {
                        platformName = "华为";
                    }
                    break;
                    case 3: {
                        platformName = "魅族";
                    }
                    break;
                    case 4: {
                        platformName = "OPPO";
                    }
                    break;
                    case 5: {
                        platformName = "VIVO";
                    }
                    break;
                    case 6: {
                        platformName = "ASUS";
                    }
                    break;
                    case 8: {
                        platformName = "FCM";
                    }
                    break;
                    default: {
                        platformName = "unkown";
                    }
                }
                // The token is saved before the login check, so the store holds it even when IMan
                // is not logged in. When IMan is logged in, the token is also handed over right
                // away.
                PushTokenStore.Companion.saveToken(token);

                IMan man = IMan.INSTANCE;
                if (man.isLoggedIn()) {
                    man.setOfflinePushToken(token);
                }
                AppLogger.debug("push " + platformName + " token " + token);
                // Logs the registration id fetched from JPushInterface next to the vendor token.
                AppLogger.debug("push " + platformName + " RegID " + JPushInterface.getRegistrationID(context));
            }

        }
    }

    /**
     * Only notificationExtras is forwarded to dispatchJumpEvent. The title and body of the
     * notification are not used.
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        // [在通知栏中打开通知]
        // 用户在通知栏中点击通知项并打开通知,会回调这个接口.
        //获取富媒体推送附加字段
        dispatchJumpEvent(context, message.notificationExtras);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        super.onMultiActionClicked(context, intent);
        Bundle nActionExtra = intent.getExtras();
        String value = nActionExtra.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
    }
}
