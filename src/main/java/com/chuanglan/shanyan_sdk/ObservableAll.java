/*
 * Reduces a source to one Boolean: true when every item passes the predicate, false at the first
 * item that fails. AllObserver sits between the upstream source and the downstream observer and
 * hands itself down as the Disposable. The done flag lets at most one result and one terminal
 * signal reach downstream. An empty source completes straight away and so yields true.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Predicate;

public final class ObservableAll<T> extends AbstractObservableWithUpstream<T, Boolean> {
    public final Predicate<? super T> predicate;

    public ObservableAll(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super Boolean> observer) {
        upstream.subscribe(new AllObserver<T>(observer, predicate));
    }

    public static final class AllObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super Boolean> downstream;
        public final Predicate<? super T> predicate;

        public Disposable upstream;

        public boolean done;

        public AllObserver(Observer<? super Boolean> actual, Predicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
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
        public void onSubscribe(Disposable s) {
            // DisposableHelper.validate rejects a second onSubscribe when upstream is already set,
            // so only the first subscription is stored and forwarded.
            if (DisposableHelper.validate(this.upstream, s)) {
                this.upstream = s;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // After a false result or an error, any items that still arrive are ignored.
            if (done) {
                return;
            }

            boolean b;

            try {
                b = predicate.test(t);
            } catch (Throwable e) {
                // Fatal errors are rethrown at once; any other error disposes the source and ends
                // the stream through onError, which also sets done.
                Exceptions.throwIfFatal(e);
                upstream.dispose();
                onError(e);
                return;
            }

            // Example: the predicate x > 0 over 3, 5, -1, 7 emits false at -1, disposes the source
            // and completes, so 7 is never tested.
            if (!b) {
                done = true;
                upstream.dispose();
                downstream.onNext(false);
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable t) {
            // A second error after termination cannot go downstream, so it goes to the global
            // RxJavaPlugins handler instead.
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // Done is unset here only when no item failed, so the answer is true.
            if (done) {
                return;
            }
            done = true;

            downstream.onNext(true);
            downstream.onComplete();
        }
    }
}
