/*
 * Makes threads numbered in order, FUTURE-T1, FUTURE-T2 and so on, using an AtomicInteger that
 * starts at 1, so threads requested at the same time still get distinct numbers.
 */
package com.chuanglan.shanyan_sdk;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class FutureThreadFactory implements ThreadFactory {

    public final ApkDownloader downloader;
    public final AtomicInteger counter;

    public FutureThreadFactory(ApkDownloader apkdownloader) {
        this.downloader = apkdownloader;
        this.counter = new AtomicInteger(1);
    }

    /**
     * new Thread 并设置线程名字
     */
    @Override
    public Thread newThread(Runnable r) {

        Thread t = new Thread(r);
        t.setName((new StringBuilder()).append("FUTURE-T").append(counter.getAndIncrement()).toString());
        return t;
    }
}
