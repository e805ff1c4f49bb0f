/*
 * Wraps an upstream ObservableSource so that each subscriber gets a TerminateClearObserver, which
 * forwards every signal. On error, completion or dispose, it swaps its downstream and upstream
 * references for EmptyObserver instances before passing the signal on, so the real observer and
 * disposable are no longer held.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 终止的时候清空引用.
 */
public final class ObservableClearOnTerminate<T> extends AbstractObservableWithUpstream<T, T> {

    public ObservableClearOnTerminate(ObservableSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        upstream.subscribe(new TerminateClearObserver<T>(observer));
    }

    public static final class TerminateClearObserver<T> implements Observer<T>, Disposable {

        public Observer<? super T> downstream;

        public Disposable upstream;

        public TerminateClearObserver(Observer<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void onError(Throwable t) {
            // The real observer is captured first because the field is replaced before the error
            // is delivered.
            Observer<? super T> o = downstream;
            upstream = EmptyObserver.INSTANCE;
            downstream = EmptyObserver.getInstance();
            o.onError(t);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // DisposableHelper.validate accepts the disposable only while upstream is still null;
            // a second onSubscribe has its disposable disposed and is not forwarded.
            if (DisposableHelper.validate(this.upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            downstream.onNext(value);
        }

        @Override
        public void onComplete() {
            Observer<? super T> o = downstream;
            upstream = EmptyObserver.INSTANCE;
            downstream = EmptyObserver.getInstance();
            o.onComplete();
        }

        @Override
        public void dispose() {
            // The disposable is saved before the fields are reset, so the upstream itself still
            // gets disposed.
            Disposable s = this.upstream;
            this.upstream = EmptyObserver.INSTANCE;
            this.downstream = EmptyObserver.getInstance();
            s.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
