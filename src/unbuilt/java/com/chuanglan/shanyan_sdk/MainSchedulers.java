package com.chuanglan.shanyan_sdk;

import android.os.Handler;
import android.os.Looper;

public final class MainSchedulers {

    // Holder so the main-thread scheduler is only created on first use.
    public static final class MainSchedulerHolder {
        public static final kg6 mainThreadScheduler =
                new HandlerBackedScheduler(new Handler(Looper.getMainLooper()), true);
    }

    /**
     * Built once, when the class initializes, through initScheduler.
     */
    public static final kg6 mainScheduler = RxSchedulerHooks.initScheduler(() -> loadMainScheduler());

    public static kg6 loadMainScheduler() throws Exception {
        return MainSchedulerHolder.mainThreadScheduler;
    }

    /**
     * Each call passes the cached scheduler through decorateScheduler instead of returning it
     * directly.
     */
    public static kg6 getMainScheduler() {
        return RxSchedulerHooks.decorateScheduler(mainScheduler);
    }

}
