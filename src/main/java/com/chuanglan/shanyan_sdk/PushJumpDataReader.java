package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the jump payload of a push notification that opened the app through a vendor channel: the
 * notification's JSON comes as the launch intent's data or its "JMessageExtra" extra, and the jump
 * is its "n_extras" object. Returns null when the context was not launched with one.
 */
public final class PushJumpDataReader {

    public static String readJumpData(Context context) {
        if (!(context instanceof Activity)) {
            return null;
        }
        Intent intent = ((Activity) context).getIntent();
        if (intent == null) {
            return null;
        }
        String message = intent.getData() != null ? intent.getData().toString() : null;
        if (TextUtils.isEmpty(message) && intent.getExtras() != null) {
            message = intent.getExtras().getString("JMessageExtra");
        }
        if (TextUtils.isEmpty(message)) {
            return null;
        }
        try {
            JSONObject extras = new JSONObject(message).optJSONObject("n_extras");
            return extras == null ? null : extras.toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
