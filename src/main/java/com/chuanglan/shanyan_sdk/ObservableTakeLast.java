/*
 * Emits only the final count items of a source, and only after it completes. TakeLastObserver is
 * itself an ArrayDeque, so it receives items and buffers them in one object. It drops the oldest
 * item when full and drains the rest to the downstream on completion.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayDeque;

public final class ObservableTakeLast<T> extends AbstractObservableWithUpstream<T, T> {

    public final int count;

    public ObservableTakeLast(ObservableSource<T> source, int count) {
        super(source);
        this.count = count;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        upstream.subscribe(new TakeLastObserver<T>(observer, count));
    }

    /**
     * Items are kept in the observer's own deque, oldest at the head.
     */
    public static final class TakeLastObserver<T> extends ArrayDeque<T> implements Observer<T>, Disposable {

        private static final long serialVersionUID = 7240042530241604978L;

        public final Observer<? super T> downstream;

        public final int count;

        public Disposable upstream;

        public volatile boolean disposed;

        public TakeLastObserver(Observer<? super T> actual, int count) {
            this.downstream = actual;
            this.count = count;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts only the first disposable; the downstream is subscribed only then.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            // When full, the oldest item is removed before adding. With count 2 and items a, b, c,
            // the deque holds b and c after c arrives.
            if (count == size()) {
                poll();
            }
            offer(value);
        }

        @Override
        public void onError(Throwable e) {
            // Buffered items are discarded on error and not emitted.
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            Observer<? super T> a = downstream;
            // Drains oldest first and checks disposed before each item, so disposing mid-drain
            // stops emission. A null from poll means the buffer is empty and triggers onComplete.
            for (;;) {
                if (disposed) {
                    return;
                }
                T v = poll();
                if (v == null) {
                    a.onComplete();
                    return;
                }
                a.onNext(v);
            }
        }

        @Override
        public void dispose() {
            // The disposed check ensures the upstream is disposed at most once.
            if (!disposed) {
                disposed = true;
                upstream.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
