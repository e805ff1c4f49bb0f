/*
 * Runs scheduled work on one executor built from a thread factory, in the shape of an RxJava
 * scheduler worker. Every path wraps the runnable through RxJavaPlugins.onSchedule. It submits the
 * task at once when the delay is zero or negative and schedules it otherwise, then stores the
 * future in the returned task. A RejectedExecutionException goes to RxJavaPlugins.onError. The
 * volatile disposed flag is set by dispose or shutdown; after that, scheduleDelayed returns
 * EmptyDisposable without touching the executor.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.internal.schedulers.ScheduledDirectPeriodicTask;
import io.reactivex.rxjava3.internal.schedulers.ScheduledDirectTask;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.annotations.Nullable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ExecutorWorker extends Scheduler.Worker {
    public final ScheduledExecutorService executor;

    public volatile boolean disposed;

    public ExecutorWorker(ThreadFactory threadFactory) {
        executor = ScheduledExecutorFactory.create(threadFactory);
    }

    @Override
    @NonNull
    public Disposable schedule(@NonNull Runnable run) {
        // The null unit is never read, because a zero delay takes the submit path in
        // scheduleActual.
        return scheduleDelayed(run, 0L, null);
    }

    @NonNull
    @Override
    public Disposable scheduleDelayed(@NonNull Runnable run, long delay, @NonNull TimeUnit unit) {
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }
        return scheduleActual(run, delay, unit, null);
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            // shutdownNow also interrupts running tasks and drops queued ones, unlike shutdown
            // below, which lets already queued tasks finish.
            executor.shutdownNow();
        }
    }

    @NonNull
    public CancellableTask scheduleActual(Runnable run, long delayTime, @NonNull TimeUnit unit, @Nullable DisposableContainer parent) {
        Runnable decoratedRun = RxJavaPlugins.onSchedule(run);

        CancellableTask sr = new CancellableTask(decoratedRun, parent);

        if (parent != null) {
            // If the container refuses the task, the task is returned without ever being
            // submitted.
            if (!parent.add(sr)) {
                return sr;
            }
        }

        Future<?> f;
        try {
            if (delayTime <= 0) {
                f = executor.submit((Callable<Object>)sr);
            } else {
                f = executor.schedule((Callable<Object>)sr, delayTime, unit);
            }
            sr.setFuture(f);
        } catch (RejectedExecutionException ex) {
            if (parent != null) {
                // A rejected task is taken back out of the container so the container does not
                // keep a task that never ran; the caller still receives it.
                parent.remove(sr);
            }
            RxJavaPlugins.onError(ex);
        }

        return sr;
    }

    public Disposable scheduleDirect(Runnable run, long delayTime, TimeUnit unit) {
        Runnable decoratedRun = RxJavaPlugins.onSchedule(run);
        ScheduledDirectTask task = new ScheduledDirectTask(decoratedRun);
        try {
            task.setFuture(delayTime <= 0L ? executor.submit(task) : executor.schedule(task, delayTime, unit));
        } catch (RejectedExecutionException ex) {
            RxJavaPlugins.onError(ex);
            return EmptyDisposable.INSTANCE;
        }
        return task;
    }

    public Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
        Runnable decoratedRun = RxJavaPlugins.onSchedule(run);

        // A period of zero or less means a single run after initialDelay rather than a repeating
        // one, and that task also receives the executor.
        if (period <= 0L) {
            ScheduledTaskDisposable task = new ScheduledTaskDisposable(decoratedRun, executor);
            try {
                task.setFirstFuture(initialDelay <= 0L ? executor.submit(task) : executor.schedule(task, initialDelay, unit));
            } catch (RejectedExecutionException ex) {
                RxJavaPlugins.onError(ex);
                return EmptyDisposable.INSTANCE;
            }
            return task;
        }
        ScheduledDirectPeriodicTask task = new ScheduledDirectPeriodicTask(decoratedRun);
        try {
            // Fixed-rate scheduling: with initialDelay 1 and period 5 seconds, runs start at 1, 6
            // and 11 seconds, and no run overlaps another.
            Future<?> f = executor.scheduleAtFixedRate(task, initialDelay, period, unit);
            task.setFuture(f);
        } catch (RejectedExecutionException ex) {
            RxJavaPlugins.onError(ex);
            return EmptyDisposable.INSTANCE;
        }
        return task;
    }

    public void shutdown() {
        if (!disposed) {
            disposed = true;
            executor.shutdown();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
