/*
 * Turns an ObservableSource into a Single that succeeds with the source's only item, or with
 * defaultValue when the source completes empty. ToSingleObserver sits between the two and keeps at
 * most one item. A second item makes it cancel the source and fail with IllegalArgumentException.
 * An empty source with no default makes it fail with NoSuchElementException. Disposing the Single
 * disposes the source subscription.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.NoSuchElementException;

public final class SingleFromObservable<T> extends Single<T> {

    public final ObservableSource<? extends T> source;

    public final T defaultValue;

    public SingleFromObservable(ObservableSource<? extends T> source, T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new ToSingleObserver<T>(observer, defaultValue));
    }

    public static final class ToSingleObserver<T> implements Observer<T>, Disposable {
        public final SingleObserver<? super T> downstream;

        public final T defaultItem;

        public Disposable upstream;

        public T value;

        /**
         * Set once a terminal signal has gone downstream. After that, items and completions are
         * ignored and errors go to RxJavaPlugins.
         */
        public boolean done;

        public ToSingleObserver(SingleObserver<? super T> downstream, T defaultItem) {
            this.downstream = downstream;
            this.defaultItem = defaultItem;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable upstream) {
            // validate rejects a second onSubscribe, so the first upstream is kept.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            if (done) {
                return;
            }

            // A non-null stored value means an item has already arrived. Null can mark "nothing
            // yet" because RxJava never emits null items.
            if (this.value != null) {
                done = true;
                upstream.dispose();
                downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
                return;
            }

            this.value = value;
        }

        @Override
        public void onError(Throwable throwable) {
            if (done) {
                RxJavaPlugins.onError(throwable);
                return;
            }
            done = true;
            downstream.onError(throwable);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            T v = this.value;
            // The field is cleared so the observer drops its reference before the value is
            // emitted.
            this.value = null;
            if (v == null) {
                v = defaultItem;
            }
            if (v != null) {
                downstream.onSuccess(v);
            } else {
                downstream.onError(new NoSuchElementException());
            }
        }
    }
}
