/*
 * Each subscription to the Single subscribes a new ReduceSeedObserver to the source. The observer
 * folds every item into an accumulator that starts at the seed and sends the final value through
 * onSuccess when the source completes. The accumulator also serves as the done flag: it is set to
 * null on completion or error, and later signals are then ignored or sent to RxJavaPlugins. The
 * observer hands itself downstream as the Disposable, so disposing the Single disposes the source
 * subscription.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.BiFunction;

import java.util.Objects;

/**
 * Reduces the Observable into a single value via a reducer function and
 * a seed value used as the initial reduction value.
 *
 * @param <T> the input value type
 * @param <R> the output value type
 */
public final class ObservableReduceSingle<T, R> extends Single<R> {

    public final BiFunction<R, ? super T, R> reducer;

    public final R seed;

    public final ObservableSource<T> source;

    public ObservableReduceSingle(ObservableSource<T> source, R seed, BiFunction<R, ? super T, R> reducer) {
        this.source = source;
        this.seed = seed;
        this.reducer = reducer;
    }

    @Override
    public void subscribeActual(SingleObserver<? super R> observer) {
        // A fresh observer per subscriber keeps each subscriber's accumulator separate.
        source.subscribe(new ReduceSeedObserver<>(observer, reducer, seed));
    }

    public static final class ReduceSeedObserver<T, R> implements Observer<T>, Disposable {
        /**
         * The seed must be non-null for any result or forwarded error, since every signal first
         * checks this field for null.
         */
        public R accumulator;

        public Disposable upstream;

        public final BiFunction<R, ? super T, R> reducer;

        public final SingleObserver<? super R> downstream;

        public ReduceSeedObserver(SingleObserver<? super R> downstream, BiFunction<R, ? super T, R> reducer, R accumulator) {
            this.downstream = downstream;
            this.accumulator = accumulator;
            this.reducer = reducer;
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
        public void onComplete() {
            // With seed 0 and a summing reducer, items 1, 2 and 3 leave 6 here, which is sent once
            // and then cleared.
            R v = accumulator;
            if (v != null) {
                accumulator = null;
                downstream.onSuccess(v);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (accumulator != null) {
                accumulator = null;
                downstream.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onNext(T value) {
            R v = accumulator;
            if (v != null) {
                try {
                    // A reducer that throws or returns null disposes upstream and reports through
                    // onError, which clears the accumulator so that later items are dropped.
                    v = Objects.requireNonNull(reducer.apply(v, value), "The reducer returned a null value");
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    upstream.dispose();
                    onError(ex);
                    return;
                }

                accumulator = v;
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }
    }
}
