package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The scheduler that presenters run their requests on.
 */
public class BackgroundSchedulers {
    public static Scheduler get() {
        return Schedulers.io();
    }
}
