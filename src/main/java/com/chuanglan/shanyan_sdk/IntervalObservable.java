/*
 * Emits 0, 1, 2 and so on to each subscriber, first after initialDelay and then every period in
 * unit, on the given scheduler, without ever completing. subscribeActual creates one
 * IntervalObserver per subscriber, gives it to the downstream as its Disposable, then schedules it
 * periodically. The scheduler's handle is stored inside the observer, so disposing the observer
 * cancels the periodic task. The IntervalObserver is the Runnable the scheduler invokes and the
 * disposable the subscriber holds, and its AtomicReference slot links the two.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Signals an ever-increasing long value after every period.
 */
public final class IntervalObservable extends Observable<Long> {
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public IntervalObservable(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super Long> observer) {
        IntervalObserver os = new IntervalObserver(observer);
        // onSubscribe runs before scheduling, so a subscriber may dispose at once;
        // DisposableHelper.replace then sees DISPOSED and disposes the new scheduler handle as
        // soon as it is set.
        observer.onSubscribe(os);
        Scheduler sch = scheduler;
        // A TrampolineScheduler is driven through a worker of its own, and that worker becomes the
        // disposable. Every other scheduler schedules directly.
        if (sch instanceof TrampolineScheduler) {
            Scheduler.Worker w = sch.createWorker();
            os.setDisposable(w);
            w.schedulePeriodically(os, initialDelay, period, unit);
        } else {
            Disposable disposable = sch.schedulePeriodicallyDirect(os, initialDelay, period, unit);
            os.setDisposable(disposable);
        }
    }

    public static final class IntervalObserver
            extends AtomicReference<Disposable>
            implements Disposable, Runnable {

        private static final long serialVersionUID = 346773832286157679L;

        public final Observer<? super Long> downstream;

        /**
         * Per-subscriber counter that starts at 0 and is read and incremented only in run.
         */
        public long count;

        public IntervalObserver(Observer<? super Long> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void run() {
            // Ticks that fire after disposal are dropped, so nothing reaches the downstream once
            // it has disposed.
            if (get() != DisposableHelper.DISPOSED) {
                downstream.onNext(count++);
            }
        }

        public void setDisposable(Disposable d) {
            DisposableHelper.replace(this, d);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }
    }
}
