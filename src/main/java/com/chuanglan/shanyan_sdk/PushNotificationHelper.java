/*
 * Handles an opened push notification. It takes the message JSON from the launching intent's data
 * URI or its JMessageExtra extra. It then reports the open to JPush with the message id and
 * channel code, logs an analytics event and returns the raw n_extras string. getPushChannel maps
 * the numeric channel code to a channel name.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class PushNotificationHelper {


    /**
     * Codes outside the listed cases, including 0, give "jpush".
     */
    public static String getPushChannel(byte rom_type) {
        String channel = "jpush";
        switch (rom_type) {
            case 3:// 魅族推送通道
                channel = "meizu";
                break;
            case 4:// oppo推送通道
                channel = "oppo";
                break;
            case 2:// 华为推送通道
                channel = "huawei";
                break;
            case 1:// 小米推送通道
                channel = "xiaomi";
                break;
            case 8:// Google FCM推送通道
                channel = "fcm";
                break;
            case 5:// VIVO推送通道
                channel = "vivo";
                break;
            case 0:// 极光推送通道
            default:
                channel = "jpush";
        }
        return channel;
    }

    public static String handleNotificationClick(Activity instance) {
        Log.d("SingleSchoolActivity", "用户点击打开了通知");
        String extraData = null;
        // The data URI wins; the extra is read only when the URI is missing or empty.
        String uriInfo = instance.getIntent().getData() != null ? instance.getIntent().getData().toString() : null;
        if (TextUtils.isEmpty(uriInfo) && instance.getIntent().getExtras() != null)
            uriInfo = instance.getIntent().getExtras().getString("JMessageExtra");
        Log.w("SingleSchoolActivity", "msg content is " + uriInfo);
        // If neither source has content, returns an empty string and reports nothing.
        if (TextUtils.isEmpty(uriInfo)) return "";

        try {
            JSONObject jsonObject = new JSONObject(uriInfo);
            String msg_id = jsonObject.optString("msg_id");
            // A missing rom_type reads as 0.
            byte rom_type = (byte) jsonObject.optInt("rom_type");
            String n_title = jsonObject.optString("n_title");
            String n_content = jsonObject.optString("n_content");
            extraData = jsonObject.optString("n_extras");
            // n_extras must itself be a JSON object. If it is absent, optString gives "" and this
            // throws, which skips the report and the event but still returns that string. If the
            // outer JSON fails to parse, null is returned.
            JSONObject n_extras = new JSONObject(extraData);
            String channel = PushNotificationHelper.getPushChannel(rom_type);
            JPushInterface.reportNotificationOpened(instance, msg_id, rom_type);
            Bundle bundle = new Bundle();
            AnalyticsEvents.trackReceivedNotification(n_title, msg_id);
        } catch (JSONException e) {
            Log.w("SingleSchoolActivity", "parse notification error");
        }

        return extraData;
    }
}
