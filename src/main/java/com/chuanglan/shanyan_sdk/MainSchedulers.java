package com.chuanglan.shanyan_sdk;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Scheduler;

public final class MainSchedulers {

    // Holder so the main-thread scheduler is only created on first use.
    public static final class MainSchedulerHolder {
        public static final Scheduler mainThreadScheduler =
                new HandlerScheduler(new Handler(Looper.getMainLooper()), true);
    }

    /**
     * Built once, when the class initializes, through initScheduler.
     */
    public static final Scheduler mainScheduler = RxSchedulerHooks.initScheduler(() -> loadMainScheduler());

    public static Scheduler loadMainScheduler() throws Exception {
        return MainSchedulerHolder.mainThreadScheduler;
    }

    /**
     * Each call passes the cached scheduler through onScheduler instead of returning it
     * directly.
     */
    public static Scheduler getMainScheduler() {
        return RxSchedulerHooks.onScheduler(mainScheduler);
    }

}
