/*
 * Wraps each upstream item in a Timed value that carries the gap since the previous item, read
 * from the given scheduler's clock in the requested unit. subscribeActual gives every subscriber
 * its own TimeIntervalObserver, so lastTime belongs to one subscription. It is set at
 * subscription, so the first gap counts from then. For example, subscribing at 100 ms with items
 * at 150 and 190 ms gives gaps of 50 and 40.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Emits the time lapsed between the current and previously
 * emitted item.
 *
 * @param <T> the value type
 */
public final class TimeIntervalObservable<T> extends AbstractObservableWithUpstream<T, Timed<T>> {

    public final Scheduler scheduler;

    public final TimeUnit unit;

    public TimeIntervalObservable(ObservableSource<T> source, TimeUnit unit, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
        this.unit = unit;
    }

    @Override
    public void subscribeActual(Observer<? super Timed<T>> observer) {
        upstream.subscribe(new TimeIntervalObserver<T>(observer, unit, scheduler));
    }

    public static final class TimeIntervalObserver<T> implements Observer<T>, Disposable {

        public final Observer<? super Timed<T>> downstream;

        public final Scheduler scheduler;

        public final TimeUnit unit;

        public Disposable upstream;

        public long lastTime;

        public TimeIntervalObserver(Observer<? super Timed<T>> downstream, TimeUnit unit, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
            this.unit = unit;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second subscription while one is already set, so lastTime is set
            // only once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                lastTime = scheduler.now(unit);
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            long now = scheduler.now(unit);
            long last = lastTime;
            // lastTime is updated before emitting, so the next item measures from this one.
            lastTime = now;
            long delta = now - last;
            downstream.onNext(new Timed<T>(t, delta, unit));
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            // Disposal and its status are passed straight to the upstream disposable.
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
