/*
 * Click listener that runs the subclass action only when login info is cached, otherwise starts
 * login; every click is tracked for analytics.
 */
package com.zentarex.yj.common.listener;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.chuanglan.shanyan_sdk.LoginEntryHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.common.UserCache;

/**
 * Runs onClick2 only when login info is cached; otherwise calls onNotLogin and then passes the
 * host Activity to LoginEntryHelper.
 */
public abstract class AuthClickListener implements View.OnClickListener {
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (UserCache.getInstance().getUserLoginInfo() == null) {
            Context context = v.getContext();
            // Unwraps nested ContextWrappers until an Activity turns up or a non-wrapper base is
            // reached; if no Activity is found, the login screen is not started.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // The onNotLogin hook always runs before login starts, even when no Activity could be
            // found.
            onNotLogin();
            if(context instanceof Activity) {
                LoginEntryHelper.getInstance().startLogin((Activity)context);
            }
        } else {
            onClick2(v);
        }
        // Analytics tracking runs on both branches, so unauthenticated clicks are recorded too.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Default no-op; subclasses override it to react before the login screen opens.
     */
    public void onNotLogin () {}
    public abstract void onClick2 (View v);
}
