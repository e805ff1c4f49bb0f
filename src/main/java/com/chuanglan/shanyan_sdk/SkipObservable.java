/*
 * Operator that drops the first count items from its source and relays the later items, the error
 * and the completion unchanged. subscribeActual wraps each downstream observer in its own
 * SkipObserver, so every subscription gets its own counter. The SkipObserver is also the
 * Disposable handed downstream, and it forwards dispose and isDisposed to the upstream one.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SkipObservable<T> extends AbstractObservableWithUpstream<T, T> {
    public final long count;

    public SkipObservable(ObservableSource<T> source, long n) {
        super(source);
        this.count = n;
    }

    @Override
    public void subscribeActual(Observer<? super T> t) {
        upstream.subscribe(new SkipObserver<T>(t, count));
    }

    public static final class SkipObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;

        public long remaining;

        public Disposable upstream;

        public SkipObserver(Observer<? super T> actual, long remaining) {
            this.downstream = actual;
            this.remaining = remaining;
        }

        @Override
        public void onSubscribe(Disposable s) {
            // validate rejects a second onSubscribe while upstream is already set, so
            // downstream.onSubscribe runs only once.
            if (DisposableHelper.validate(this.upstream, s)) {
                upstream = s;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // With count 2 and items a, b, c, remaining goes 2→1→0 while a and b are dropped, and
            // c is forwarded; a count of 0 forwards everything.
            long r = remaining;
            if (r != 0) {
                remaining = r - 1;
            } else {
                downstream.onNext(t);
            }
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
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }
    }
}
