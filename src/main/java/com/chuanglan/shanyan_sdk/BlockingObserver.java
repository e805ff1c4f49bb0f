/*
 * Blocks a caller until an RxJava source terminates, using a single-count latch that onComplete
 * releases. Subclasses supply onNext and onError, which are expected to fill value or error.
 * blockingGet waits if the latch is still set, then throws any stored error or returns value.
 * dispose sets the cancelled flag and disposes the upstream.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.util.BlockingHelper;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.CountDownLatch;

public abstract class BlockingObserver<T> extends CountDownLatch
implements Observer<T>, Disposable {

    public T value;
    public Throwable error;
    public Disposable upstream;
    public volatile boolean cancelled;

    public BlockingObserver() {
        super(1);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        upstream = d;
        // Handles a dispose that comes before the subscription: the upstream is disposed as soon
        // as it arrives.
        if (cancelled) {
            d.dispose();
        }
    }

    @Override
    public final void onComplete() {
        countDown();
    }

    public final T blockingGet() {
        // A latch already at zero means the source has finished, so blockingGet returns without
        // waiting.
        if (getCount() != 0) {
            try {
                // Lets RxJava refuse to block on a thread it marks as non-blocking.
                BlockingHelper.verifyNonBlocking();
                await();
            } catch (InterruptedException ex) {
                // On interruption the upstream is cancelled before the exception is rethrown
                // wrapped.
                dispose();
                throw ExceptionHelper.wrapOrThrow(ex);
            }
        }

        Throwable error = this.error;
        if (error != null) {
            throw ExceptionHelper.wrapOrThrow(error);
        }
        return value;
    }

    @Override
    public final void dispose() {
        cancelled = true;
        Disposable d = upstream;
        if (d != null) {
            d.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return cancelled;
    }
}
