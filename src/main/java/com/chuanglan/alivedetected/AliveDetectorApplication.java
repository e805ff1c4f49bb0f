/*
 * Holds the context and app id that the SDK's other classes read through static getters. init2
 * must run first, because before that call the stored context is null and getAppId has no
 * in-memory fallback. The app id is also saved under "alive_detected_app_id", and the saved value
 * takes precedence when read back.
 */
package com.chuanglan.alivedetected;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.chuanglan.sdk.tools.LogTool;
import com.chuanglan.sdk.tools.SpTool;

/**
 * 活体检测应用上下文
 */
public class AliveDetectorApplication {
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;
    private static String appId;

    public static String getAppId() {
        // The persisted value wins over the in-memory field, so an id saved by an earlier init2 is
        // still returned after the in-memory field has been reset.
        String appId = SpTool.getString(AliveDetectorApplication.getAppContext(),"alive_detected_app_id","");
        // On an empty stored id, the in-memory id is saved and returned, so later reads find it in
        // storage.
        if (TextUtils.isEmpty(appId)){
            SpTool.putString(appContext,"alive_detected_app_id",AliveDetectorApplication.appId);
            appId = AliveDetectorApplication.appId;
        }
        return appId;
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * 应用初始化
     * @param context 上下文
     * @param appId 应用appId
     */
    public static void init2(Context context, String appId) {
        LogTool.d("AliveDetectedApplication<--LOGTAG-->", "init() -> context:" + context + ",appId:" + appId);
        // Both the context and the id are kept statically for the process lifetime.
        AliveDetectorApplication.appContext = context;
        AliveDetectorApplication.appId = appId;
        SpTool.putString(context,"alive_detected_app_id",appId);
    }
}
