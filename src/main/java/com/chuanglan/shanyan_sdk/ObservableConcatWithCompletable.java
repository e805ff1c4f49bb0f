/*
 * Observable operator that relays every upstream item and error and, on upstream completion,
 * subscribes to a CompletableSource, completing downstream only once that completes. A single
 * observer object plays both roles in turn. It keeps the current subscription's Disposable as its
 * own AtomicReference value, so dispose reaches whichever source is active.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservableConcatWithCompletable<T> extends AbstractObservableWithUpstream<T, T> {
    public final CompletableSource other;

    public ObservableConcatWithCompletable(Observable<T> source, CompletableSource other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        upstream.subscribe(new ConcatWithCompletableObserver<T>(observer, other));
    }

    public static final class ConcatWithCompletableObserver<T> extends AtomicReference<Disposable>
    implements Observer<T>, CompletableObserver, Disposable {

        private static final long serialVersionUID = -1953724749712440952L;

        public final Observer<? super T> downstream;

        public CompletableSource next;

        /**
         * False until the upstream completes; true means the completable is the active source.
         */
        public boolean done;

        public ConcatWithCompletableObserver(Observer<? super T> actual, CompletableSource next) {
            this.downstream = actual;
            this.next = next;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The upstream's Disposable is accepted once. The completable's later onSubscribe
            // succeeds because the reference was cleared, and done keeps downstream from getting a
            // second onSubscribe.
            if (DisposableHelper.setOnce(this, d) && !done) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // the first completion switches over to the completable, the second one ends the stream
            if (done) {
                downstream.onComplete();
            } else {
                done = true;

                // Clears the finished upstream's Disposable without disposing it, so setOnce can
                // accept the completable's.
                DisposableHelper.replace(this, null);

                CompletableSource source = next;
                // Drops the reference so the completable is not retained after it is subscribed.
                next = null;

                source.subscribe(this);
            }
        }
    }
}
