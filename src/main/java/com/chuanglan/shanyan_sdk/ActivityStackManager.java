/*
 * Keeps a list of live activities by registering for application lifecycle callbacks, adding each
 * activity when it is created and removing it when it is destroyed. One shared instance is made by
 * init or getInstance, and its constructor registers the callbacks, so only activities created
 * after that point are tracked. The finish methods walk the list and call finish on activities
 * whose local class name (the name relative to the application package) matches a fixed string.
 * The entries leave the list later, when the destroyed callback arrives, not during the loop.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class ActivityStackManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Shared instance; whichever of init or getInstance runs first while it is null creates it,
     * and later calls reuse it.
     */
    public static ActivityStackManager instance;

    public final Application application;          // 声明 Application 对象
    /**
     * Holds activities in creation order; an activity recreated after being destroyed is added
     * again as a new entry.
     */
    public List<Activity> activities;

    public ActivityStackManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);       // 添加 Activity生命周期监听
        activities = new ArrayList<>();
    }

    /**
     * Returns the shared instance, creating it from the activity's application on the first call;
     * activities created before that call are not in the list.
     */
    public static ActivityStackManager getInstance(Activity activity) {
        if (instance == null) {
            synchronized (ActivityStackManager.class) {
                instance = new ActivityStackManager(activity.getApplication());
            }
        }
        return instance;
    }

    /**
     * Takes the Application directly, so it can run at application startup before any activity
     * exists; a second call keeps the existing instance.
     */
    public static void init(Application application) {
        if (instance == null) {
            synchronized (ActivityStackManager.class) {
                instance = new ActivityStackManager(application);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // activity 创建时执行
        addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // activity 销毁时执行
        removeActivity(activity);
    }

    public final void addActivity(Activity activity) {
        if (activities == null) activities = new ArrayList<>();
        activities.add(activity);
    }

    public final void removeActivity(Activity activity) {
        if (activities != null) activities.remove(activity);
    }

    /**
     * Matching is exact and case-sensitive against the local class name, so a fully qualified name
     * will not match.
     */
    public void finishActivityByName(String name) {
        if (activities != null ) {
            for (Activity activity : activities) {
                if(activity.getLocalClassName().equals(name)) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * Every activity with that one local class name is left running, even if there are several,
     * and all others are finished.
     */
    public void finishOtherActivities() {
        if (activities != null ) {
            for (Activity activity : activities) {
                if(activity.getLocalClassName().equals("main.MainActivity")) {
                    continue;
                } else {
                    activity.finish();
                }
            }
        }
    }

    public void finishYoupinExceptAuction() {
        if (activities != null ) {
            for (Activity activity : activities) {
                if(activity.getLocalClassName().equals("tab1.mvp.appraisaldetail.v3.V3AppraisalDetailActivity")
                || activity.getLocalClassName().equals("tab2.mvp.applyauctionv3.V3ApplyAuctionActivity")
                || activity.getLocalClassName().equals("tab2.mvp.applyauctionv3.V3ApplyAuctionNextActivity")
                || activity.getLocalClassName().equals("tab4.mvp.seller.order.orderdetail.SellerOrderCompleteActivity")) {
                    activity.finish();
                }
            }
        }
    }

    public void finishForGoodsDetail() {
        if (activities != null ) {
            for (Activity activity : activities) {
                if(activity.getLocalClassName().equals("order.orderdetail.ForGoodsDetailActivity")) {
                    activity.finish();
                }
            }
        }
    }

    public void finishApplyYoupin() {
        if (activities != null ) {
            for (Activity activity : activities) {
                // Logs before the check, so the log lists every tracked activity, not only the
                // ones finished.
                Log.i("ActivityUtils","finishApplyYoupin: "+activity.getLocalClassName());
                if(activity.getLocalClassName().equals("tab1.mvp.appraisaldetail.v3.V3AppraisalDetailActivity")
                        || activity.getLocalClassName().equals("tab2.mvp.applyauctionv3.V3ApplyYoupinActivity")
                        || activity.getLocalClassName().equals("tab2.mvp.applyauctionv3.V3ApplyYoupinNextActivity")
                        || activity.getLocalClassName().equals("tab2.mvp.applyauctionv3.V3ApplyYoupinFirstActivity")
                        || activity.getLocalClassName().equals("tab2.mvp.applyauctionv3.V3ApplyYoupinNextSecondActivity")) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * Starts the target first, then finishes the calling activity too unless its local class name
     * is the excluded one.
     */
    public void startActivityAndFinishOthers(Activity activity, Intent intent) {
        activity.startActivity(intent);
        finishOtherActivities();
    }



    public void finishPayActivity() {
        if (activities != null ) {
            for (Activity activity : activities) {
                if(activity.getLocalClassName().equals("main.pay.PayActivity")) {
                    activity.finish();
                }
            }
        }
    }
}
