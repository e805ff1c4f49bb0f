/*
 * Operator that re-emits each upstream signal on a Scheduler worker after a fixed delay.
 * subscribeActual creates one worker per subscriber and subscribes a DelayingObserver to the
 * upstream. That observer turns every onNext, onError and onComplete into a task scheduled on the
 * worker, and the tasks call the downstream. Terminal tasks dispose the worker, cancelling tasks
 * still pending. Disposing the observer cancels both the upstream subscription and the worker.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.observers.SerializedObserver;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Delays the delivery of the upstream Observable's signals for the given amount of time.
 *
 * @param <T> the value type
 */
public final class DelayedObservable<T> extends AbstractObservableWithUpstream<T, T> {

    public final long delay;

    public final TimeUnit unit;

    public final Scheduler scheduler;

    public final boolean delayError;

    public DelayedObservable(ObservableSource<T> source, long delay, TimeUnit unit, Scheduler scheduler, boolean delayError) {
        super(source);
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(Observer<? super T> t) {
        Observer<? super T> serial;

        // Without delayError the downstream is wrapped in a SerializedObserver, which serializes
        // the calls the scheduled tasks make on it.
        if (delayError) {
            serial = t;
        } else {
            serial = new SerializedObserver<T>(t);
        }

        Scheduler.Worker w = scheduler.createWorker();

        upstream.subscribe(new DelayingObserver<T>(serial, delay, unit, w, delayError));
    }

    public static final class DelayingObserver<T> implements Observer<T>, Disposable {
        public Disposable upstream;

        public final Observer<? super T> downstream;

        public final long delay;

        public final TimeUnit unit;

        public final Scheduler.Worker worker;

        public final boolean delayError;

        public DelayingObserver(Observer<? super T> actual, long delay, TimeUnit unit, Scheduler.Worker worker, boolean delayError) {
            this.downstream = actual;
            this.delay = delay;
            this.unit = unit;
            this.worker = worker;
            this.delayError = delayError;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts only the first Disposable; a second onSubscribe is rejected and the
            // new Disposable is disposed.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(final T t) {
            worker.schedule(new OnNextTask(t), delay, unit);
        }

        @Override
        public void onError(final Throwable t) {
            // Errors wait the delay only when delayError is set; otherwise the task runs at once
            // and disposes the worker, so values still waiting out their delay are dropped.
            worker.schedule(new OnErrorTask(t), delayError ? delay : 0L, unit);
        }

        @Override
        public void onComplete() {
            worker.schedule(new OnCompleteTask(), delay, unit);
        }

        @Override
        public void dispose() {
            upstream.dispose();
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            // Reports only the worker's state, which turns true after dispose or once a terminal
            // task has run.
            return worker.isDisposed();
        }

        public final class OnNextTask implements Runnable {

            public final T t;

            public OnNextTask(T t) {
                this.t = t;
            }

            @Override
            public void run() {
                downstream.onNext(t);
            }
        }

        public final class OnErrorTask implements Runnable {

            public final Throwable e;

            public OnErrorTask(Throwable e) {
                this.e = e;
            }

            @Override
            public void run() {
                // The finally disposes the worker even when the downstream throws, so no further
                // task runs after the terminal signal.
                try {
                    downstream.onError(e);
                } finally {
                    worker.dispose();
                }
            }
        }

        public final class OnCompleteTask implements Runnable {

            @Override
            public void run() {
                try {
                    downstream.onComplete();
                } finally {
                    worker.dispose();
                }
            }
        }
    }
}
