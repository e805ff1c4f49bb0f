package com.chuanglan.sdk.lifecycle;

/** Told when the app as a whole comes to the foreground or goes to the background. */
public interface FrontBackTracker {
    void onForeground();

    void onBackground();
}
