/*
 * Wraps a downstream Observer and keeps two disposable slots: upstream, which onSubscribe fills
 * once, and this object's own AtomicReference value, which replace swaps. dispose clears both
 * slots. onComplete and onError dispose first and then forward the terminal signal, while onNext
 * passes items straight through. Downstream receives this object as its subscription rather than
 * the upstream Disposable, so when downstream cancels, the replaceable slot is disposed too.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class SelfDisposingObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {
    private static final long serialVersionUID = -8612022020200669122L;
    public final AtomicReference<Disposable> upstream = new AtomicReference<>();
    public final Observer<? super T> downstream;

    public SelfDisposingObserver(Observer<? super T> actual) {
        this.downstream = actual;
    }

    /**
     * DisposableHelper.set disposes the Disposable it displaces. If this slot is already disposed,
     * next is disposed instead of stored.
     */
    public void replace(Disposable next) {
        DisposableHelper.set(this, next);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this.upstream);
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        // Only the upstream slot is checked, so a disposed replaceable slot alone does not make
        // this report true.
        return this.upstream.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void onComplete() {
        dispose();
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable t) {
        dispose();
        this.downstream.onError(t);
    }

    @Override
    public void onNext(T t) {
        this.downstream.onNext(t);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce refuses a second subscription, so downstream.onSubscribe runs at most once.
        if (DisposableHelper.setOnce(this.upstream, d)) {
            this.downstream.onSubscribe(this);
        }
    }
}
