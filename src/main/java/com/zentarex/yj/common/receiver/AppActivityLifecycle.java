/*
 * Tracks whether any activity is currently resumed, queues push events while none is, and replays
 * one queued event on each resume through MiddlewareActivity. The flag, the queue and the app
 * start time are static, so they are shared across instances, while the page resume time belongs
 * to the instance. Resuming a listed screen turns IM notifications off, and every pause turns them
 * back on. On pause, pages that provide analytics events get a stay duration attached and are
 * reported.
 */
package com.zentarex.yj.common.receiver;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.chuanglan.shanyan_sdk.OneTimeSignalObserver;
import com.chuanglan.shanyan_sdk.AppLogger;
import com.chuanglan.shanyan_sdk.ReportEvent;
import com.chuanglan.shanyan_sdk.RecommendBehaviorReporter;
import androidx.lifecycle.MutableLiveData;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.AppExecutors;
import com.chuanglan.shanyan_sdk.ImNotificationHelper;
import com.chuanglan.shanyan_sdk.OneTimeSignal;
import com.zentarex.yj.common.bean.event.JPushMessageEvent;
import com.zentarex.yj.common.bean.sensors.RecEventPage;
import com.zentarex.yj.common.bean.sensors.UserEvent;
import com.zentarex.yj.common.bean.sensors.UserEventPage;
import com.zentarex.yj.im.feature.ChatActivity;
import com.zentarex.yj.live.YJLiveRoomAcitivity;
import com.zentarex.yj.live.auctionmeeting.AuctionLiveRoomAcitivity;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class AppActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    /**
     * Pending push events kept in arrival order; onActivityResumed takes from the head, and an
     * event goes back to the head if it cannot be delivered.
     */
    private static final LinkedList<JPushMessageEvent> pushEvents = new LinkedList<>();
    /**
     * Elapsed-realtime value of the first resume since the last clear; 0 means unset, so only the
     * first resume after a clear records it.
     */
    private static long appResumeTime = 0;
    /**
     * Timestamp of the latest resume; onActivityPaused subtracts it to get how long the page
     * stayed.
     */
    private long pageResumeTime;

    public AppActivityLifecycle() {
        // Registers this instance with AppVisibleHelper as soon as it is constructed.
        AppVisibleHelper.aat = this;
    }

    /**
     * True from a resume until the next pause; during a switch between activities it is briefly
     * false, because the old page pauses before the new one resumes.
     */
    private static boolean isResumed = false;

    private final MutableLiveData<OneTimeSignal> jumpLd = new MutableLiveData<>();

    /**
     * Returns the live queue itself, so callers see and can change the pending events.
     */
    public static LinkedList getPushEvents() {
        return pushEvents;
    }

    public static long getAppTime() {
        return appResumeTime;
    }

    /**
     * Returns the start time and resets it, e.g. 5000 comes back and the next resume stores a
     * fresh value.
     */
    public static long getAppTimeAndClear() {
        long res = appResumeTime;
        appResumeTime = 0;
        return res;
    }

    /**
     * Matched by simple class name; resuming one of these calls ImNotificationHelper.INSTANCE.setNotifyEnabled(false).
     */
    private final List<String> blackList = Arrays.asList(
            ChatActivity.class.getSimpleName(),
            YJLiveRoomAcitivity.class.getSimpleName(),
            AuctionLiveRoomAcitivity.class.getSimpleName()
    );

    public static boolean isInBackground() {
        return !isResumed;
    }

    public static boolean isResumed() {
        return isResumed;
    }

    /**
     * With an activity in the foreground the event opens at once; otherwise it waits in the queue
     * for the next resume.
     */
    public static void pushEvent(Context context, JPushMessageEvent event) {
        if (isResumed()) {
            context.startActivity(MiddlewareActivity.newIntent(event));
        } else {
            pushEvents.add(event);
        }
    }


    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        isResumed = true;
        pageResumeTime = SystemClock.elapsedRealtime();
        // Only the first resume after a reset sets the app start time; later resumes leave it
        // alone.
        if (appResumeTime == 0) {
            appResumeTime = pageResumeTime;
        }
        // Matching is by simple class name, so any class sharing one of these names also
        // suppresses notifications.
        if(blackList.contains(activity.getClass().getSimpleName())) {
            ImNotificationHelper.INSTANCE.setNotifyEnabled(false);
        }
        // Only one event is taken per resume; any others wait for later resumes.
        if (!pushEvents.isEmpty()) {
            var e = pushEvents.poll();
            // Activities that are not LifecycleOwners consume the event without delivering it or
            // putting it back.
            if (activity instanceof LifecycleOwner) {
                final MutableLiveData<OneTimeSignal> jumpLd = new MutableLiveData<>();
                // The jump is routed through LiveData tied to the activity's lifecycle, so it
                // starts only while the activity is an active observer.
                jumpLd.observe((LifecycleOwner) activity, new OneTimeSignalObserver(s -> {
                    activity.startActivity(MiddlewareActivity.newIntent(e));
                }));
                // After 300 ms, if jumpLd has no active observer the event goes back to the head, keeping
                // its place for the next resume.
                AppExecutors.getMainThreadExecutor().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(jumpLd.hasActiveObservers()) {
                            jumpLd.postValue(new OneTimeSignal());
                        } else {
                            pushEvents.addFirst(e);
                        }
                    }
                }, 300L);
            }
        }
        AppVisibleHelper.INSTANCE.onResume();
        AppLogger.debug("STACK: 入 " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        isResumed = false;
        // Notifies AppVisibleHelper of the pause; it is paired with the onResume call made on
        // every resume.
        AppVisibleHelper.INSTANCE.onPause();

        if (activity instanceof UserEventPage) {
            // page stay time in seconds, rounded to the nearest second
            long duration = (500 + SystemClock.elapsedRealtime() - pageResumeTime) / 1000;
            // Stays under 500 ms round to 0 and are not reported; e.g. 1499 ms gives (500 + 1499)
            // / 1000 = 1 second.
            if (duration > 0) {
                UserEvent event = ((UserEventPage) activity).provideViewEvent();
                // An event with an empty name is not posted.
                if (!event.getEventName().isEmpty()) {
                    event.setDuration(duration);
                    AppCommonUtils.postUserEvent(event);
                }
            }
        }
        if (activity instanceof RecEventPage) {
            // The same rounding is applied again for recommendation events, independent of the
            // branch above.
            long duration = (500 + SystemClock.elapsedRealtime() - pageResumeTime) / 1000;
            if (duration > 0) {
                ReportEvent event = ((RecEventPage) activity).provideSensorEvent();
                if (event != null) {
                    // The duration is written as a string before the item-ID check, so it is only
                    // reported when the item ID is non-empty.
                    event.setBhvValue(String.valueOf(duration));
                }
                if (event != null && !TextUtils.isEmpty(event.getItemId())) {
                    RecommendBehaviorReporter.report(event);
                }
            }
        }
        // Re-enables notifications on every pause, which undoes the suppression set when a listed
        // screen resumed.
        ImNotificationHelper.INSTANCE.setNotifyEnabled(true);
        AppLogger.debug("STACK: 出 " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
