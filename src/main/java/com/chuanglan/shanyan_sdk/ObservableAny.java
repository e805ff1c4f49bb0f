/*
 * Turns a source of items into a single Boolean: true as soon as one item passes the predicate,
 * false if the source completes with no match. subscribeActual wraps each downstream observer in
 * an AnyObserver and subscribes that to the wrapped source. The AnyObserver tests each item and,
 * on the first match, disposes the source before emitting true and completing. Its done flag keeps
 * later items, errors and completion from reaching downstream once a result or error has gone out.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * Returns an Observable that emits true if any element of an observable sequence satisfies a condition,
 * otherwise false. Note: always emits false if the source Observable is empty.
 */
public final class ObservableAny<T> extends AbstractObservableWithUpstream<T, Boolean> {
    public final Predicate<? super T> predicate;

    public ObservableAny(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super Boolean> t) {
        upstream.subscribe(new AnyObserver<>(t, predicate));
    }

    public static final class AnyObserver<T> implements Observer<T>, Disposable {

        public final Observer<? super Boolean> downstream;

        public final Predicate<? super T> predicate;

        public Disposable upstream;

        public boolean done;

        public AnyObserver(Observer<? super Boolean> actual, Predicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Disposable s) {
            // validate refuses a second subscription by disposing the new one and reporting the
            // error, so upstream is assigned only once.
            if (DisposableHelper.validate(this.upstream, s)) {
                this.upstream = s;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // Items that arrive after a result or error are dropped.
            if (done) {
                return;
            }
            boolean b;
            try {
                b = predicate.test(t);
            } catch (Throwable e) {
                // Fatal errors are rethrown at once; any other failure disposes the source and
                // ends the stream through onError, which also sets done.
                Exceptions.throwIfFatal(e);
                upstream.dispose();
                onError(e);
                return;
            }

            if (b) {
                done = true;
                // Disposing before emitting stops the source from sending more items once the
                // answer is known.
                upstream.dispose();
                downstream.onNext(true);
                downstream.onComplete();
            }

        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // An error after the stream has ended cannot go downstream, so it goes to the
                // global RxJava handler instead.
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                // A source that completes with no match, including an empty one, ends up here and
                // emits false.
                downstream.onNext(false);
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
