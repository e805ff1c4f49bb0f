/*
 * Runs a consumer on each item that passes from an upstream source to a downstream observer.
 * subscribeActual wraps the downstream in a DoOnNextObserver, which hands each item downstream
 * first and then passes it to the consumer. When queue fusion is active, items are instead pulled
 * through poll, which runs the consumer before returning each one.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.observers.BasicFuseableObserver;

import io.reactivex.rxjava3.annotations.Nullable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Calls a consumer with each item emitted by the source.
 * @param <T> the value type
 */
public final class DoOnNextObservable<T> extends AbstractObservableWithUpstream<T, T> {
    public final Consumer<? super T> onNextConsumer;

    public DoOnNextObservable(ObservableSource<T> source, Consumer<? super T> onNextConsumer) {
        super(source);
        this.onNextConsumer = onNextConsumer;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // Each subscription gets its own wrapper observer, and all of them share the same
        // consumer.
        upstream.subscribe(new DoOnNextObserver<>(observer, onNextConsumer));
    }

    public static final class DoOnNextObserver<T> extends BasicFuseableObserver<T, T> {
        public final Consumer<? super T> onNextConsumer;

        public DoOnNextObserver(Observer<? super T> actual, Consumer<? super T> onNextConsumer) {
            super(actual);
            this.onNextConsumer = onNextConsumer;
        }

        @Override
        public void onNext(T item) {
            downstream.onNext(item);

            // In fused mode, items reach downstream through poll rather than here, so skipping the
            // consumer in that case keeps it from running twice for one item. A consumer exception
            // goes to fail, which stops the stream with an error.
            if (sourceMode == NONE) {
                try {
                    onNextConsumer.accept(item);
                } catch (Throwable e) {
                    fail(e);
                }
            }
        }

        @Override
        public int requestFusion(int mode) {
            // Fusion is only granted where the consumer can run on the thread that polls, so the
            // mode chosen depends on the requested mode and on upstream.
            return transitiveBoundaryFusion(mode);
        }

        @Nullable
        @Override
        public T poll() throws Throwable {
            // A null value means the queue is currently empty, so the consumer is not called.
            T v = qd.poll();
            if (v != null) {
                onNextConsumer.accept(v);
            }
            return v;
        }
    }
}
