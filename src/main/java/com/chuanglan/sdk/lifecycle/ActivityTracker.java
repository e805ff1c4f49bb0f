package com.chuanglan.sdk.lifecycle;

import android.app.Activity;
import android.os.Bundle;

/** Receives the Activity lifecycle events that LifecycleTracker passes on. */
public interface ActivityTracker {
    void onActivityCreated(Activity activity, Bundle savedInstanceState);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivityDestroyed(Activity activity);
}
