/*
 * Thread factory that gives every new thread the same name, "INIT-T", and holds the downloader
 * passed to its constructor.
 */
package com.chuanglan.shanyan_sdk;

import java.util.concurrent.ThreadFactory;

public class InitThreadFactory implements ThreadFactory {
    public final ApkDownloader initializer;

    public InitThreadFactory(ApkDownloader initializer) {
        this.initializer = initializer;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r);
        thread.setName("INIT-T");
        return thread;
    }
}
