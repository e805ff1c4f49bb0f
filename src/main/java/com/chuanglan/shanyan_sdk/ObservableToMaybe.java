/*
 * Converts an observable source into a Maybe that yields only the last item. Each onNext
 * overwrites a held value; on completion that value goes to onSuccess, or onComplete runs if no
 * item arrived. Errors drop the held value and pass straight through. The inner observer is itself
 * the Disposable handed downstream, so disposing the Maybe disposes the upstream subscription.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.core.Maybe;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ObservableToMaybe<T> extends Maybe<T> {
    public final ObservableSource<T> source;
    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        this.source.subscribe(new ToMaybeObserver<>(observer));
    }
    public ObservableToMaybe(ObservableSource<T> source) {
        this.source = source;
    }

    public static final class ToMaybeObserver<T> implements Observer<T>, Disposable {
        public final MaybeObserver<? super T> downstream;
        public Disposable upstream;
        public T value;

        public ToMaybeObserver(MaybeObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts only the first subscription, so a second one never reaches the
            // downstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            // Each item overwrites the previous one, so only the last survives until completion.
            this.value = value;
        }

        @Override
        public void onError(Throwable e) {
            // Marking the upstream disposed makes isDisposed report true once a terminal event has
            // arrived.
            this.upstream = DisposableHelper.DISPOSED;
            this.value = null;
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            this.upstream = DisposableHelper.DISPOSED;
            T v = this.value;
            // Null here means no item arrived, because RxJava does not allow null items.
            if (v != null) {
                this.value = null;
                this.downstream.onSuccess(v);
            } else {
                this.downstream.onComplete();
            }

        }

        @Override
        public void dispose() {
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return this.upstream == DisposableHelper.DISPOSED;
        }
    }
}
