/*
 * Turns an ObservableSource into a Single<Boolean> that reports whether every item passes the
 * predicate. Each subscription wraps the downstream in an AllMatchObserver, which tests items as
 * they arrive. It answers false at the first failing item and true when the source completes,
 * including when the source emits nothing. The shared done flag lets only one terminal signal
 * reach downstream. fuseToObservable hands the same source and predicate to an ObservableAll for
 * operators that want an Observable.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.fuseable.FuseToObservable;

/**
 * Returns a Single that emits a Boolean value that indicates whether all items emitted by an
 * Observable satisfy a condition.
 *
 * @param <T> the input value type
 */
public final class ObservableAllMatchSingle<T> extends Single<Boolean>
implements FuseToObservable<Boolean> {
    public final ObservableSource<T> source;

    public final Predicate<? super T> predicate;

    public ObservableAllMatchSingle(ObservableSource<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(SingleObserver<? super Boolean> downstream) {
        source.subscribe(new AllMatchObserver<T>(downstream, predicate));
    }

    @Override
    public Observable<Boolean> fuseToObservable() {
        return RxJavaPlugins.onAssembly(new ObservableAll<T>(source, predicate));
    }

    public static final class AllMatchObserver<T> implements Observer<T>, Disposable {
        public final SingleObserver<? super Boolean> downstream;

        public final Predicate<? super T> predicate;

        public Disposable upstream;

        /**
         * Not volatile; it relies on the Observable contract, which delivers onNext, onError and
         * onComplete one at a time.
         */
        public boolean done;

        public AllMatchObserver(SingleObserver<? super Boolean> actual, Predicate<? super T> predicate) {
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
        public void onSubscribe(Disposable d) {
            // validate accepts only the first Disposable, so a repeated onSubscribe does not
            // subscribe downstream a second time.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            boolean b;
            try {
                b = predicate.test(t);
            } catch (Throwable ex) {
                // Fatal errors are rethrown; any other predicate failure cancels the source first,
                // then ends the Single through onError.
                Exceptions.throwIfFatal(ex);
                upstream.dispose();
                onError(ex);
                return;
            }

            if (!b) {
                // done is set before disposing, so items or a completion still in flight are
                // ignored and true can never follow false.
                done = true;
                upstream.dispose();
                downstream.onSuccess(false);
            }
        }

        @Override
        public void onError(Throwable t) {
            // An error after a terminal signal cannot go downstream, so it goes to the global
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
            if (done) {
                return;
            }
            done = true;
            downstream.onSuccess(true);
        }
    }
}
