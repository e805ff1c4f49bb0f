/*
 * Runs a task on an ExecutorService and resubmits itself after each normal run, repeating until it
 * is disposed or the task throws. firstFuture is set by the caller through setFirstFuture, and
 * secondFuture is replaced by call after each run with the future of the resubmission. dispose
 * swaps both slots to the shared DISPOSED_FUTURE sentinel and cancels what they held, and any
 * future set afterwards is cancelled at once. runnerThread records which thread is inside call, so
 * a cancel interrupts only when it comes from a different thread.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A Disposable that keeps track of the current thread and dispose state of
 * a runnable and up to two futures.
 */
public final class ScheduledTaskDisposable
        implements Callable<Void>, Disposable {

    public final Runnable task;
    /**
     * The sentinel is compared by identity, so it must never be handed out as a real future.
     */
    public static final FutureTask<Void> DISPOSED_FUTURE = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);

    public final AtomicReference<Future<?>> firstFuture;
    public final AtomicReference<Future<?>> secondFuture;

    public final ExecutorService executor;

    public Thread runnerThread;

    public ScheduledTaskDisposable(Runnable task, ExecutorService executor) {
        this.task = task;
        this.firstFuture = new AtomicReference<>();
        this.secondFuture = new AtomicReference<>();
        this.executor = executor;
    }

    @Override
    public Void call() {
        runnerThread = Thread.currentThread();
        try {
            task.run();
            // Resubmission happens only after task.run returns normally, so a throwing task ends
            // the cycle.
            setSecondFuture(executor.submit(this));
            runnerThread = null;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            runnerThread = null;
            // throwIfFatal sees the error first; otherwise it goes to RxJavaPlugins and the
            // repetition stops.
            RxJavaPlugins.onError(e);
        }
        return null;
    }

    public void setFirstFuture(Future<?> future) {
        for (;;) {
            Future<?> a = this.firstFuture.get();
            if (a == DISPOSED_FUTURE) {
                // Once disposed, an incoming future is cancelled instead of stored. It is
                // interrupted only when the caller is not the thread running the task, so a task
                // disposing itself is not interrupted.
                future.cancel(runnerThread != Thread.currentThread());
                return;
            }
            // The compare-and-set retries if another thread changed the slot between the get and
            // the set, for example when a concurrent dispose installed the sentinel.
            if (this.firstFuture.compareAndSet(a, future)) {
                return;
            }
        }
    }

    public void setSecondFuture(Future<?> future) {
        for (;;) {
            Future<?> a = this.secondFuture.get();
            if (a == DISPOSED_FUTURE) {
                future.cancel(runnerThread != Thread.currentThread());
                return;
            }
            if (this.secondFuture.compareAndSet(a, future)) {
                return;
            }
        }
    }

    @Override
    public void dispose() {
        Future<?> f = this.firstFuture.getAndSet(DISPOSED_FUTURE);
        if (f != null && f != DISPOSED_FUTURE) {
            f.cancel(runnerThread != Thread.currentThread());
        }
        f = this.secondFuture.getAndSet(DISPOSED_FUTURE);
        if (f != null && f != DISPOSED_FUTURE) {
            f.cancel(runnerThread != Thread.currentThread());
        }
    }

    @Override
    public boolean isDisposed() {
        // Only firstFuture is checked, because dispose sets both slots to the sentinel.
        return this.firstFuture.get() == DISPOSED_FUTURE;
    }

}
