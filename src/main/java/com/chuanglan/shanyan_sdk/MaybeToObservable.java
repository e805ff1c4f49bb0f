package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.fuseable.HasUpstreamMaybeSource;

/**
 * Wraps a MaybeSource and relays its signals to an Observer.
 *
 * @param <T> the value type
 */
public final class MaybeToObservable<T> extends Observable<T> implements HasUpstreamMaybeSource<T> {

    public final MaybeSource<T> upstream;

    /**
     * @param upstream the MaybeSource to wrap
     */
    public MaybeToObservable(MaybeSource<T> upstream) {
        this.upstream = upstream;
    }

    @Override
    public MaybeSource<T> source() {
        return upstream;
    }

    /**
     * Each Observer gets its own relay and causes its own subscription to the MaybeSource.
     */
    @Override
    public void subscribeActual(Observer<? super T> observer) {
        upstream.subscribe(createObserver(observer));
    }

    public static <T> MaybeObserver<T> createObserver(Observer<? super T> observer) {
        return new MaybeToObservableObserver<>(observer);
    }

    public static final class MaybeToObservableObserver<T>
    extends ObserverQueueDisposable<T> implements MaybeObserver<T> {

        private static final long serialVersionUID = 7603343402964826922L;

        public Disposable upstream;

        public MaybeToObservableObserver(Observer<? super T> downstream) {
            super(downstream);
        }

        @Override
        public void dispose() {
            // Disposes this relay first, then the upstream Maybe subscription.
            super.dispose();
            upstream.dispose();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // upstream is stored before downstream.onSubscribe runs, so a dispose issued from
            // inside that call still reaches it. Downstream is notified only when DisposableHelper.validate accepts d.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        /**
         * A Maybe delivers at most one of success, error or completion. Success carries the only
         * value, and completion means the Maybe was empty.
         */
        @Override
        public void onSuccess(T value) {
            emit(value);
        }

        @Override
        public void onError(Throwable e) {
            error(e);
        }

        @Override
        public void onComplete() {
            complete();
        }
    }
}
