/*
 * Process-wide executor that hands every command to a fixed pool of two threads named with a
 * running index. getInstance creates the single instance lazily with double-checked locking, and
 * execute forwards to the pool.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * An {@link Executor} for CameraX IO operations.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class CameraXExecutor implements Executor {
  public static volatile Executor sInstance;

  public final ExecutorService executorService =
      Executors.newFixedThreadPool(2, new ThreadFactory() {
        // Counts from 0, so the two pool threads get suffixes 0 and 1; a thread that dies and is
        // replaced takes the next index.
        public final AtomicInteger threadIndex = new AtomicInteger(0);

        @Override
        public Thread newThread(Runnable r) {
          Thread t = new Thread(r);
          t.setName(
              String.format(Locale.US, "CameraX-camerax_io_%d", threadIndex.getAndIncrement()));
          return t;
        }
      });

  @NonNull
  public static Executor getInstance() {
    // The volatile field lets this unlocked fast path see a fully built instance, and the second
    // null check inside the lock stops two racing callers from each creating one.
    if (sInstance != null) {
      return sInstance;
    }
    synchronized (CameraXExecutor.class) {
      if (sInstance == null) {
        sInstance = new CameraXExecutor();
      }
    }
    return sInstance;
  }

  @Override
  public void execute(@NonNull Runnable command) {
    executorService.execute(command);
  }
}
