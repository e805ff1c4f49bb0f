/*
 * Adapts a SingleSource into an Observable. Each subscription wraps the Observer in
 * ObservableObserver and subscribes that wrapper to the Single. The wrapper keeps the upstream
 * Disposable and hands itself to the downstream as its Disposable. It routes the single success
 * value to emit and an error to error, and disposing it also disposes the upstream.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SingleToObservable<T> extends Observable<T> {

    /**
     * This source is subscribed once for each Observable subscription, so each subscriber gets its
     * own run of the Single.
     */
    public final SingleSource<? extends T> source;

    public SingleToObservable(SingleSource<? extends T> source) {
        this.source = source;
    }

    public static <T> SingleObserver<T> wrapObserver(Observer<? super T> observer) {
        return new ObservableObserver<T>(observer);
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // A new wrapper is made for every subscriber, so there is no state shared between
        // subscriptions.
        source.subscribe(wrapObserver(observer));
    }

    public static final class ObservableObserver<T> extends ObserverQueueDisposable<T> implements SingleObserver<T> {

        /**
         * Identifies the serialized version of a class.
         */
        private static final long serialVersionUID = 3786543492451018833L;
        /**
         * Set in onSubscribe and disposed in dispose, this links cancellation back to the Single.
         */
        public Disposable upstream;

        public ObservableObserver(Observer<? super T> downstream) {
            super(downstream);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // DisposableHelper.validate accepts only the first Disposable. A second onSubscribe
            // disposes the new one and reports a protocol error instead of replacing upstream.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                // The wrapper, not the raw upstream, goes downstream, so a downstream dispose
                // reaches this class's dispose and cancels both parts.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // A Single signals at most one of success or error, so no onComplete callback exists
            // here.
            emit(value);
        }

        @Override
        public void onError(Throwable e) {
            error(e);
        }

        @Override
        public void dispose() {
            // Disposes the inherited state before cancelling the upstream Single.
            super.dispose();
            upstream.dispose();
        }
    }
}
