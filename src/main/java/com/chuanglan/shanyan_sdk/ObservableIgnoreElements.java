/*
 * RxJava operator that subscribes the upstream with an observer which drops every item and passes
 * only subscription, error and completion downstream; disposal goes straight to the upstream
 * Disposable.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ObservableIgnoreElements<T> extends AbstractObservableWithUpstream<T, T> {
    public ObservableIgnoreElements(
            ObservableSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        upstream.subscribe(new IgnoreElementsObserver<T>(observer));
    }

    public static final class IgnoreElementsObserver<T> implements Observer<T>, Disposable {

        // Fields

        public final Observer<? super T> downstream;
        /**
         * Null until onSubscribe, so dispose and isDisposed are only valid after the upstream has
         * subscribed.
         */
        public Disposable upstream;

        // Constructor

        public IgnoreElementsObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        // Disposable

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        // Observer

        @Override
        public void onSubscribe(Disposable d) {
            upstream = d;
            // Passes itself rather than d, so downstream disposal routes through this observer to
            // the upstream.
            downstream.onSubscribe(this);
        }

        /**
         * Every item is dropped, so downstream sees no values and at most one terminal signal.
         */
        @Override
        public void onNext(T value) {
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }

}
