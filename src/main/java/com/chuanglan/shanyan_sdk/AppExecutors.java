/*
 * Holds one shared pair of executors: a cached thread pool for background work and an executor
 * that posts to the main looper. The static getters both go through getInstance, which creates the
 * pair on first use.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {
    /**
     * A cached pool creates threads as needed and reuses idle ones.
     */
    public final Executor networkExecutor;


    public final MainThreadExecutor mainThreadExecutor;

    /**
     * Set by the first getInstance call; nothing else in this file assigns it.
     */
    public static AppExecutors instance;

    /**
     * 获取全局线程池对象
     */
    public static Executor getNetworkExecutor() {
        return getInstance().networkExecutor;
    }

    /**
     * The outer null check skips the lock once the instance exists; the inner one stops two
     * threads that both saw null from each creating one.
     */
    public static AppExecutors getInstance() {
        if (null == instance) {
            synchronized (AppExecutors.class) {
                if (null == instance) {
                    instance = new AppExecutors();
                }
            }
        }
        return instance;
    }

    /**
     * 获取主线程处理Handler
     */
    public static MainThreadExecutor getMainThreadExecutor() {
        return getInstance().mainThreadExecutor;
    }

    public AppExecutors() {
        this(Executors.newCachedThreadPool(), new MainThreadExecutor());
    }

    public AppExecutors(
            Executor networkExecutor,
            MainThreadExecutor mainThreadExecutor) {
        this.networkExecutor = networkExecutor;
        this.mainThreadExecutor = mainThreadExecutor;
    }


    /**
     * Runs commands on the main thread through a Handler on the main looper, in posting order.
     */
    public static class MainThreadExecutor implements Executor {
        public final Handler handler = new Handler(Looper.getMainLooper());

        public void postDelayed(@NonNull Runnable command, long delayMillis){
            handler.postDelayed(command,delayMillis);
        }
        /**
         * The token lets removeCallbacks cancel the post. From P on it goes to postDelayed. Below
         * P it becomes a Message whose obj holds the token, which removeCallbacksAndMessages also
         * matches.
         */
        public void postDelayedWithToken(@NonNull Runnable command, Object token, long delayMillis){
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                handler.postDelayed(command, token, delayMillis);
            } else {
                //小于P
                Message message = Message.obtain(handler, command);
                message.obj = token;
                handler.sendMessageDelayed(message, delayMillis);
            }
        }
        /**
         * A null token removes every pending callback and message on this handler.
         */
        public void removeCallbacks(Object token){
            handler.removeCallbacksAndMessages(token);
        }

        @Override
        public void execute(@NonNull Runnable command) {
            // Posts instead of running inline, so even a call from the main thread runs later.
            handler.post(command);
        }
    }
}
