/*
 * RxJava Scheduler whose createWorker returns a new ExecutorWorker on each call, all built on the
 * one thread factory given to the constructor or on a shared default.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.schedulers.RxThreadFactory;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.concurrent.ThreadFactory;

/**
 * 所有Worker共用同一线程工厂的RxJava调度程序。
 */
public final class NewThreadScheduler extends Scheduler {

    public static final RxThreadFactory DEFAULT_THREAD_FACTORY;

    static {
        // Reads the rx3.newthread-priority system property, defaulting to NORM_PRIORITY when
        // absent or unparsable, and clamps it to MIN_PRIORITY..MAX_PRIORITY: 15 becomes 10, and 0
        // becomes 1.
        int priority = Math.max(
            Thread.MIN_PRIORITY,
            Math.min(
                Thread.MAX_PRIORITY,
                Integer.getInteger("rx3.newthread-priority", Thread.NORM_PRIORITY)
            )
        );

        DEFAULT_THREAD_FACTORY = new RxThreadFactory("RxNewThreadScheduler", priority);
    }

    public final ThreadFactory threadFactory;

    public NewThreadScheduler() {
        this.threadFactory = DEFAULT_THREAD_FACTORY;
    }

    public NewThreadScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }

    @NonNull
    @Override
    public Worker createWorker() {
        return new ExecutorWorker(threadFactory);
    }
}
