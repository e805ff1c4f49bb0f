package com.chuanglan.sdk.listener;

import android.content.Context;

import org.json.JSONObject;

/** What BaseSdk calls (by reflection) on each module class. */
public interface BaseInterface {
    String getSdkType();

    void init(int type, JSONObject config);

    void setContext(Context context, String appId);
}
