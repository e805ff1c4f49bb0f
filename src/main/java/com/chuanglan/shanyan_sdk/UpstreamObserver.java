/*
 * Base RxJava Observer that keeps its upstream Disposable in an atomic reference, so the observer
 * can be disposed like a Disposable. onSubscribe stores only the first Disposable and calls
 * onStart after that store succeeds; subclasses supply onNext, onError and onComplete.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.util.EndConsumerHelper;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public abstract class UpstreamObserver<T> implements Observer<T>, Disposable {

    public final AtomicReference<Disposable> upstream = new AtomicReference<>();

    public void onStart() {
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(upstream);
    }

    @Override
    public final boolean isDisposed() {
        // Before onSubscribe the reference is null, so this reads false until dispose swaps in the
        // DISPOSED marker.
        return upstream.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void onSubscribe(@NonNull Disposable d) {
        // setOnce fails if a Disposable is already stored; RxJava then disposes the new one and
        // reports a protocol error, and onStart is skipped.
        if (EndConsumerHelper.setOnce(upstream, d, getClass())) {
            onStart();
        }
    }
}
