/*
 * Builds fixed-size executors whose threads come from a factory that sets their priority and
 * names. PriorityThreadFactory numbers each factory it creates and each thread within it, and
 * every thread it returns is non-daemon.
 */
package com.chuanglan.shanyan_sdk;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPoolHelper {


    /**
     * 创建一个带优先级的非守护线程的工厂
     */
    public static PriorityThreadFactory createFactory(final int priority) {
        return new PriorityThreadFactory(priority);
    }

    public static ExecutorService newThreadPool(int size, final int priority) {
        LinkedBlockingDeque<Runnable> runnableLinkedBlockingDeque = new LinkedBlockingDeque<>();
        PriorityThreadFactory threadFactory = createFactory(priority);
        // Core and maximum size are equal and the deque has no bound, so the pool never grows past
        // size threads and extra tasks wait in the queue; the 30 ms keep-alive applies only to
        // threads above the core count, which never exist here.
        return new ThreadPoolExecutor(size, size, 30, TimeUnit.MILLISECONDS,
                runnableLinkedBlockingDeque, threadFactory);
    }

    public static class PriorityThreadFactory implements ThreadFactory {
        public final AtomicInteger threadNumber = new AtomicInteger(1);
        public final ThreadGroup group;
        public final int priority;
        public final String namePrefix;
        public final static AtomicInteger poolNumber = new AtomicInteger(1);

        public PriorityThreadFactory(int priority) {
            super();
            this.priority = priority;
            group = Thread.currentThread().getThreadGroup();
            // The shared poolNumber gives each factory its own prefix: the first factory makes
            // "fileupload-1-thread-", so its threads are named "fileupload-1-thread-1",
            // "fileupload-1-thread-2", and so on.
            namePrefix = "fileupload" + '-' + poolNumber.getAndIncrement() + "-thread" + '-';
        }

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(group, r, namePrefix + threadNumber.getAndIncrement());
            thread.setPriority(priority);
            // A new thread takes its daemon status from the thread that creates it, so it is
            // cleared here to keep pool threads non-daemon.
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            return thread;
        }
    }
}
