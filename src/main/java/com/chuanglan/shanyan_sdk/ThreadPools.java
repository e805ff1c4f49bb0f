/*
 * Builds background thread pools sized from the processor count and hands out one shared executor
 * that runs tasks on the Android main thread.
 */
package com.chuanglan.shanyan_sdk;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPools {

  public static final int cpuCount = Runtime.getRuntime().availableProcessors();
  public static final int corePoolSize = cpuCount + 1;
  /**
   * For example, 4 processors give 5 core threads and a maximum of 9.
   */
  public static final int maxPoolSize = cpuCount * 2 + 1;

  @SuppressLint("NewApi")
  public static void setCoreThreadTimeOut(ThreadPoolExecutor threadPoolExecutor, boolean value) {
    threadPoolExecutor.allowCoreThreadTimeOut(value);
  }

  public static ExecutorService newThreadPool() {
    // Because this LinkedBlockingQueue has no capacity limit, tasks beyond the running core
    // threads wait in the queue instead of starting threads up to maxPoolSize.
    ThreadPoolExecutor threadPoolExecutor =
        new ThreadPoolExecutor(
            corePoolSize,
            maxPoolSize,
            1,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>());
    // With core timeout on, every idle thread, core ones included, ends after 1 second, so an
    // unused pool shrinks to zero threads.
    setCoreThreadTimeOut(threadPoolExecutor, true);
    return threadPoolExecutor;
  }

  public static Executor getMainExecutor() {
    return instance.mainExecutor;
  }

  public static final ThreadPools instance = new ThreadPools();

  public final Executor mainExecutor;

  public ThreadPools() {
    mainExecutor = new MainThreadExecutor();
  }

  public static class MainThreadExecutor implements Executor {

    @Override
    public void execute(Runnable command) {
      // Each call makes a new Handler on the main Looper and posts to it, so the command runs
      // later on the main thread, even when execute is called from that thread.
      new Handler(Looper.getMainLooper()).post(command);
    }
  }
}
