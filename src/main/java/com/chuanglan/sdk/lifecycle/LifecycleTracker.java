/*
 * Passes Activity lifecycle events from the Application on to registered ActivityTracker listeners
 * and turns them into foreground and background signals for FrontBackTracker listeners. All state
 * is static and shared: the two tracker sets, foregroundTime, where 0 means the app is in the
 * background, and currentActivity, the Activity from the latest resume. Nothing is delivered until
 * registerActivityLifecycleCallbacks runs with a context whose application context is an
 * Application. Each call registers one more callback, so every call adds another delivery of each
 * event.
 */
package com.chuanglan.sdk.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.HashSet;
import java.util.Set;

public class LifecycleTracker {

    /**
     * The callbacks loop over this HashSet directly, so a tracker must not add or remove trackers
     * from inside a callback. Changing a HashSet while iterating it throws
     * ConcurrentModificationException. Adding an equal tracker twice keeps one entry.
     */
    private static Set<ActivityTracker> activityTrackers = new HashSet<>();

    private static Set<FrontBackTracker> frontBackTrackers = new HashSet<>();

    /**
     * Holds the elapsedRealtime taken at the first resume after a background period. It is reset
     * to 0 when the current Activity stops, and that 0 is what lets the next resume fire
     * onForeground again.
     */
    private static long foregroundTime = 0;

    /**
     * The Activity resumed most recently; onActivityStopped compares against it to decide whether
     * the app left the foreground.
     */
    private static Activity currentActivity;

    /**
     * 获取Activity生命周期状态的追踪器集合
     * @return Set
     */
    public static Set getActivityTrackers() {
        // Returns the live set, so a caller that modifies it changes which trackers receive
        // events.
        return activityTrackers;
    }

    /**
     * 获取前后台追踪器集合
     * @return Set
     */
    public static Set getFrontBackTrackers() {
        return frontBackTrackers;
    }

    /**
     * 添加Activity的生命周期追踪器
     * @param activityTracker
     */
    public static void addActivityTracker(ActivityTracker activityTracker) {
        // A null tracker is ignored, so null never enters the set.
        if (null != activityTracker) {
            activityTrackers.add(activityTracker);
        }
    }

    /**
     * 移除Activity的生命周期追踪器
     * @param activityTracker
     */
    public static void removeActivityTracker(ActivityTracker activityTracker) {
        activityTrackers.remove(activityTracker);
    }

    /**
     * 添加前后台的追踪器
     * @param frontBackTracker
     */
    public static void addFrontBackTracker(FrontBackTracker frontBackTracker) {
        if (null != frontBackTracker) {
            frontBackTrackers.add(frontBackTracker);
        }
    }

    /**
     * 移除前后台的追踪器
     * @param frontBackTracker
     */
    public static void removeFrontBackTracker(FrontBackTracker frontBackTracker) {
        frontBackTrackers.remove(frontBackTracker);
    }

    public static long getForegroundTime(){
        return foregroundTime;
    }

    public static long setForegroundTime(long foregroundTime){
        LifecycleTracker.foregroundTime = foregroundTime;
        return foregroundTime;
    }

    /**
     * 获取当前的Activity
     * @return Activity
     */
    public static Activity getCurrentActivity() {
        return currentActivity;
    }


    public static Activity setCurrentActivity(Activity activity) {
        LifecycleTracker.currentActivity = activity;
        return activity;
    }

    /**
     * 注册Activity的生命周期
     * @param context
     */
    public static void registerActivityLifecycleCallbacks(Context context) {

        if (null != context && null != context.getApplicationContext() && context.getApplicationContext() instanceof Application) {
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    for (ActivityTracker tracker : (Set<ActivityTracker>) getActivityTrackers()) {
                        tracker.onActivityCreated(activity, savedInstanceState);
                    }
                }

                @Override
                public void onActivityStarted(Activity activity) {

                }

                @Override
                public void onActivityResumed(Activity activity) {
                    for (ActivityTracker activityTracker : (Set<ActivityTracker>) getActivityTrackers()) {
                        activityTracker.onActivityResumed(activity);
                    }

                    // 首次回到前台时记录时间并通知前后台追踪器
                    if (LifecycleTracker.getForegroundTime() == 0) {
                        LifecycleTracker.setForegroundTime(SystemClock.elapsedRealtime());
                        for (FrontBackTracker frontBackTracker : (Set<FrontBackTracker>) LifecycleTracker.getFrontBackTrackers()) {
                            frontBackTracker.onForeground();
                        }
                    }

                    LifecycleTracker.setCurrentActivity(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    for (ActivityTracker activityTracker : (Set<ActivityTracker>) getActivityTrackers()) {
                        activityTracker.onActivityPaused(activity);
                    }
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    for (ActivityTracker activityTracker : (Set<ActivityTracker>) getActivityTrackers()) {
                        activityTracker.onActivityStopped(activity);
                    }
                    // The app counts as backgrounded only when the stopped Activity is the one
                    // resumed last, or when none is recorded. When A opens B, B resumes (current =
                    // B) before A stops, so A's stop changes nothing. Pressing Home stops B
                    // itself, which fires onBackground.
                    Activity currentActivity = LifecycleTracker.getCurrentActivity();
                    if (null == currentActivity || currentActivity == activity) {
                        LifecycleTracker.setForegroundTime(0);
                        LifecycleTracker.setCurrentActivity(null);
                        for (FrontBackTracker frontBackTracker : (Set<FrontBackTracker>) LifecycleTracker.getFrontBackTrackers()) {
                            frontBackTracker.onBackground();
                        }
                    }
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    for (ActivityTracker activityTracker : (Set<ActivityTracker>) getActivityTrackers()) {
                        activityTracker.onActivityDestroyed(activity);
                    }
                }
            });
        }
    }
}
