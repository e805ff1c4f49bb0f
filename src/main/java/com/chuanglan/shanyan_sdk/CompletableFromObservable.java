/*
 * Turns an ObservableSource into a Completable that reports only how the source ends: items are
 * dropped, while errors and completion pass through. Each subscription wraps the downstream
 * CompletableObserver in a SourceObserver. That wrapper is also the Disposable handed downstream,
 * so disposing it disposes the upstream.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.fuseable.FuseToObservable;

public final class CompletableFromObservable<T> extends Completable implements FuseToObservable<T> {
    public final ObservableSource<T> source;

    public CompletableFromObservable(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        source.subscribe(new CompletableFromObservable.SourceObserver<T>(observer));
    }

    /**
     * Gives an Observable form of the same source for operator fusion, built as an
     * ObservableIgnoreElements and passed through the RxJavaPlugins assembly hook.
     */
    @Override
    public Observable<T> fuseToObservable() {
        return RxJavaPlugins.onAssembly(new ObservableIgnoreElements<T>(source));
    }

    public static final class SourceObserver<T> implements Observer<T>, Disposable {
        public final CompletableObserver downstream;

        public Disposable upstream;

        public SourceObserver(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        /**
         * Upstream is stored before downstream.onSubscribe runs because the downstream may call
         * dispose or isDisposed at once, and both delegate to it.
         */
        @Override
        public void onSubscribe(Disposable d) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }

        /**
         * Values are discarded, so only onError and onComplete reach the downstream.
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
