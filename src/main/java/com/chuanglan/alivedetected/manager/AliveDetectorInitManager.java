package com.chuanglan.alivedetected.manager;

import android.content.Context;

import com.chuanglan.alivedetected.AliveDetectorApplication;
import com.chuanglan.sdk.listener.BaseInterface;

import org.json.JSONObject;

/**
 * Connects the base SDK's BaseInterface to this module; only setContext does work, handing context
 * and appId to AliveDetectorApplication.
 */
class AliveDetectorInitManager implements BaseInterface {

    @Override
    public void setContext(Context context, String appId) {
        AliveDetectorApplication.init2(context,appId);
    }

    @Override
    public void init(int type, JSONObject jsonObject) {

    }

    @Override
    public String getSdkType() {
        // Type key this module reports to the base SDK.
        return "clalive";
    }

    private AliveDetectorInitManager() {
    }
}
