/*
 * Supplies the SDK's background threads: a lazily created shared pool for AsyncCommand tasks, plus
 * factory methods for separate named single, fixed and scheduled executors. An AsyncCommand runs
 * its command on a pool thread with a fresh result pair, then posts complete, with the elapsed
 * time, through MainHandler. newScheduleCommand first waits on MainHandler and then hands the
 * command to the shared pool. Threads are named by NamedThreadFactory. The shared pool and the
 * thread-pool factories, except the one that takes a handler, log rejected tasks through
 * RejectedTaskLogger.
 */
package com.chuanglan.sdk.async;

import android.text.TextUtils;
import android.util.Log;

import com.chuanglan.sdk.tools.KVPair;
import com.chuanglan.sdk.tools.LogTool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class AsyncPool {

    private static final String TAG = "AsyncPool<--LOGTAG-->";

    //region  线程池创建

    private static final NamedThreadFactory unifiedThreadFactory = new NamedThreadFactory("unified");

    /**
     * volatile so the double-checked ensureExecutor publishes a fully built pool; the pool is
     * replaced if it is found shut down.
     */
    private static volatile ThreadPoolExecutor unifiedExecutor;

    private static final Object lock = new Object();

    private static void ensureExecutor() {
        if (unifiedExecutor == null || unifiedExecutor.isShutdown()) {
            synchronized (lock) {
                if (unifiedExecutor == null || unifiedExecutor.isShutdown()) {
                    // With core 5, max 20 and a queue of 1000, tasks beyond 5 running ones wait in
                    // the queue; extra threads up to 20 start only once 1000 tasks are queued, and
                    // the next task after that is rejected and logged.
                    unifiedExecutor = new ThreadPoolExecutor(5, 20,
                            120, TimeUnit.SECONDS,
                            new LinkedBlockingDeque<Runnable>(1000),
                            unifiedThreadFactory,
                            new RejectedTaskLogger());
                    // Lets even the 5 core threads exit after 120 s idle, so an unused pool holds
                    // no threads.
                    unifiedExecutor.allowCoreThreadTimeOut(true);
                }
            }
        }
    }

    public static ExecutorService newSingleThreadExecutor(String name) {
        return newSingleThreadExecutor(name, new RejectedTaskLogger());
    }

    public static ScheduledExecutorService newScheduleExecutor(String name) {
        return newScheduleExecutor(name, 1);
    }

    public static ScheduledExecutorService newScheduleExecutor(String name, int corePoolSize) {
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(corePoolSize, new NamedThreadFactory(name));
        // A scheduled pool runs corePoolSize threads over an unbounded delay queue, so the cap is
        // set to match; with core timeout allowed below, idle threads end after 120 s.
        executor.setMaximumPoolSize(corePoolSize);
        executor.setKeepAliveTime(120, TimeUnit.SECONDS);
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    public static ExecutorService newThreadExecutor(String name, int poolSize, long keepAliveTime) {
        // keepAliveTime is in milliseconds here, for example 30000 for 30 s, and must be above 0
        // because allowCoreThreadTimeOut(true) throws IllegalArgumentException otherwise.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(poolSize, poolSize,
                keepAliveTime, TimeUnit.MILLISECONDS,
                new LinkedBlockingDeque<Runnable>(1000),
                new NamedThreadFactory(name),
                new RejectedTaskLogger());
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    public static ExecutorService newSingleThreadExecutor(String name, long keepAliveTime) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1,
                keepAliveTime, TimeUnit.MILLISECONDS,
                new LinkedBlockingDeque<Runnable>(1000),
                new NamedThreadFactory(name),
                new RejectedTaskLogger());
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    public static ExecutorService newSingleThreadExecutor(String name, RejectedExecutionHandler handler) {
        // Keep-alive 0 without core timeout means the single thread, once started, stays until the
        // executor is shut down; rejected tasks go to the given handler.
        return new ThreadPoolExecutor(1, 1,
                0, TimeUnit.MILLISECONDS,
                new LinkedBlockingDeque<Runnable>(1000),
                new NamedThreadFactory(name),
                handler);
    }

    //endregion


    //region 执行异步任务
    private static void runCommand(final AsyncCommand command) {
        newThreadCommand(command);
    }

    /**
     * 创建时间延时command
     */
    public static Runnable newScheduleCommand(final AsyncCommand command, long delayMillis) {
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                runCommand(command);
            }
        };
        // Only the delay runs on MainHandler; when it fires, the command is submitted to the
        // shared pool, so the command never runs on the handler's thread. The posted Runnable is
        // returned to the caller.
        MainHandler.postDelayed(runnable, delayMillis);
        return runnable;
    }

    /**
     * 统一线程池
     * <p>
     * 异步的command要继承AsyncCommand，在command中直接写业务代码
     */
    public static void newThreadCommand(final AsyncCommand command) {
        // Runs on every submission, so a missing or shut-down pool is rebuilt before execute.
        ensureExecutor();
        unifiedExecutor.execute(command);
    }
    //endregion


    //region  拓展

    public static class RejectedTaskLogger implements RejectedExecutionHandler {

        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            // A rejected task is only logged and never run or retried, and the submitter gets no
            // exception.
            String str = "Task " + r.toString() +
                    " rejected from " +
                    executor.toString();
            LogTool.w(TAG,str);
        }
    }

    public abstract static class AsyncCommand implements Runnable {
        /**
         * Empty by default, in which case appendThreadTag leaves the thread name alone.
         */
        private final String threadTag;

        public AsyncCommand(){
            threadTag="";
        }

        public AsyncCommand(String tag){
            threadTag = tag;
        }

        private void appendThreadTag() {
            if (!TextUtils.isEmpty(threadTag)) {
                try {
                    String name = Thread.currentThread().getName();
                    // Cuts at the last '-' so a reused thread swaps its previous tag instead of
                    // piling tags up: CL-t-1-pt-1-unified with tag net becomes CL-t-1-pt-1-net,
                    // and a later tag io gives CL-t-1-pt-1-io.
                    int idx = name.lastIndexOf("-");
                    if (idx != -1) {
                        name = name.substring(0, idx);
                    }
                    Thread.currentThread().setName(name + "-" + threadTag);
                } catch (Throwable e) {
                    // If renaming fails, a short name of CL- plus the tag is tried instead.
                    Thread.currentThread().setName("CL-" + threadTag);
                }
            }
        }

        /**
         * Runs on a pool thread and reports by filling in the given pair, which complete receives
         * afterwards.
         */
        public abstract void command(KVPair<Integer, String> result);

        /**
         * Does nothing by default; a subclass overrides it to act on the result through
         * MainHandler.
         */
        public void complete(long useTime, final KVPair<Integer, String> result) {

        }

        @Override
        public void run() {
            long start = System.currentTimeMillis();
            appendThreadTag();
            // A fresh pair for each run, so the results of repeated runs never mix.
            final KVPair<Integer, String> result = new KVPair<>();
            command(result);
            final long useTime = (System.currentTimeMillis()-start);
            LogTool.d(TAG, Thread.currentThread().getName()+" === use time "+useTime+" millis ");

            // complete is posted only after command returns; an exception from command skips both
            // the timing log and complete.
            MainHandler.post(new Runnable() {
                @Override
                public void run() {
                    complete(useTime, result);
                }
            });
        }
    }

    public static class NamedThreadFactory implements ThreadFactory {
        /**
         * Static, so this counter is shared by every factory and counts all threads the class
         * creates; threadNumber counts only per factory.
         */
        private static final AtomicInteger poolNumber = new AtomicInteger(1);

        private final String poolName;

        private final AtomicInteger threadNumber = new AtomicInteger(1);

        public NamedThreadFactory(String name) {
            poolName = name;
        }

        @Override
        public Thread newThread(Runnable r) {
            ThreadGroup threadGroup = new ThreadGroup("CL-SDK");
            Thread thread = new Thread(threadGroup, r);
            // For example, if the shared pool makes the first thread in the process, it is named
            // CL-t-1-pt-1-unified; the first thread of another factory named io made after it
            // would be CL-t-2-pt-1-io.
            String name = "CL-t-" + poolNumber.getAndIncrement() + "-pt-" + threadNumber.getAndIncrement() + "-" + poolName;
            thread.setName(name);
            // Uses android.util.Log directly instead of LogTool, so LogTool's settings have no
            // effect on this line.
            Log.d(TAG, " create thread name : " + name);
            return thread;
        }
    }

    //endregion

}
