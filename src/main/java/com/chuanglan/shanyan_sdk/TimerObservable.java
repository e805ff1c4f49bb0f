/*
 * Emits a single 0L and then completes after a delay on the given Scheduler, separately for each
 * subscriber. subscribeActual hands the subscriber a TimeObserver, schedules that same object as
 * the delayed task, and then stores the task's Disposable in it. TimeObserver thus serves as the
 * subscriber's cancel handle and as the task, and its AtomicReference value is the scheduled task.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Signals a long 0L after the specified delay.
 */
public final class TimerObservable extends Observable<Long> {
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public TimerObservable(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super Long> observer) {
        TimeObserver timeObserver = new TimeObserver(observer);
        // onSubscribe comes before scheduling, so the subscriber may dispose before the task
        // exists; DisposableHelper.replace in setResource then disposes the new task at once.
        observer.onSubscribe(timeObserver);
        Disposable disposable = scheduler.scheduleDirect(timeObserver, delay, unit);
        timeObserver.setResource(disposable);
    }

    public static final class TimeObserver extends AtomicReference<Disposable> implements Disposable, Runnable {
        private static final long serialVersionUID = -2809475196591179431L;
        public final Observer<? super Long> downstream;

        public TimeObserver(Observer<? super Long> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            // Marks this DISPOSED and disposes the stored scheduled task.
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }

        // Called once the scheduled task runs.
        @Override
        public void run() {
            if(!isDisposed()) {
                downstream.onNext(0L);
                // EmptyDisposable is swapped in before onComplete, so a later dispose no longer
                // reaches the finished task.
                lazySet(EmptyDisposable.INSTANCE);
                downstream.onComplete();
            }
        }

        /**
         * Sets the Disposable of the scheduled task.
         *
         * @param d the disposable to set
         */
        public void setResource(Disposable d) {
            DisposableHelper.replace(this, d);
        }
    }
}
