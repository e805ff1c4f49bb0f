/*
 * Thread factory that names each thread "TASK-T" plus a counter starting at 1 (TASK-T1, TASK-T2
 * and so on). getAndIncrement gives concurrent calls distinct numbers. All other thread properties
 * are left as new Thread(runnable) sets them.
 */
package com.chuanglan.shanyan_sdk;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    public final ApkDownloader downloader;
    public final AtomicInteger threadCount;

    public NamedThreadFactory(ApkDownloader downloader) {
        this.downloader = downloader;
        this.threadCount = new AtomicInteger(1);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setName("TASK-T" + this.threadCount.getAndIncrement());
        return thread;
    }
}
