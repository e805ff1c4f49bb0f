package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * Relays the items of an ObservableSource while the predicate accepts them and completes
 * at the first item it rejects.
 *
 * @param <T> the value type of the sequence
 */
public final class TakeWhileObservable<T> extends AbstractObservableWithUpstream<T, T> {

    public final Predicate<? super T> predicate;

    public TakeWhileObservable(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        upstream.subscribe(new TakeWhileObserver<>(observer, predicate));
    }

    /**
     * Once done is set, later onNext and onComplete calls are dropped. A later onError goes to
     * RxJavaPlugins, not downstream.
     */
    public static final class TakeWhileObserver<T> implements Observer<T>, Disposable {

        public final Observer<? super T> downstream;

        public final Predicate<? super T> predicate;

        public Disposable upstream;

        public boolean done;

        public TakeWhileObserver(Observer<? super T> downstream, Predicate<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Upstream is stored and downstream subscribed only when validateNew accepts d.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            // Requires onSubscribe to have run first. Before that, upstream is null.
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            boolean b;

            try {
                b = predicate.test(t);
            } catch (Throwable e) {
                // Upstream is disposed before onError so the source stops emitting. onError then
                // sets done and forwards the error.
                Exceptions.throwIfFatal(e);
                upstream.dispose();
                onError(e);
                return;
            }

            // The rejected item is never delivered. The sequence completes, upstream is disposed,
            // and done keeps any later items away from the predicate.
            if (!b) {
                done = true;
                upstream.dispose();
                downstream.onComplete();
                return;
            }
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            // Downstream must not see a second terminal event, so a late error goes to
            // RxJavaPlugins.onError.
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            downstream.onComplete();
        }
    }
}
