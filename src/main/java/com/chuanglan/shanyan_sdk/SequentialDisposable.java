package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A Disposable container that holds a single Disposable resource.
 */
public final class SequentialDisposable extends AtomicReference<Disposable>
        implements Disposable {

    private static final long serialVersionUID = -754898800686245608L;

    /**
     * Constructs an empty SequentialDisposable.
     */
    public SequentialDisposable() {
        // nothing by default
    }

    /**
     * Constructs a SequentialDisposable with the initial resource provided.
     * @param initial the first Disposable instance
     */
    public SequentialDisposable(final Disposable initial) {
        // The resource is set without a full memory barrier, which is enough while only the
        // constructing thread can see the object.
        lazySet(initial);
    }

    /**
     * Sets a new resource.
     * @param next the new Disposable resource
     * @return the result of the underlying set operation
     */
    public boolean setResource(Disposable next) {
        // The previous resource is disposed. If this container is already disposed, next is
        // disposed and false is returned.
        return DisposableHelper.set(this, next);
    }

    /**
     * Replaces the current resource with the new resource.
     * @param next the new Disposable resource
     * @return the result of the underlying replace operation
     */
    public boolean replaceResource(Disposable next) {
        // Swaps in next without disposing the previous resource.
        return DisposableHelper.replace(this, next);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        // Reports disposed once the held reference is the disposed marker.
        return DisposableHelper.isDisposed(get());
    }
}
