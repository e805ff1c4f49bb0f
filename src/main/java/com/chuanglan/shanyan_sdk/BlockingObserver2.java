/*
 * Turns one terminal event from a Single, Maybe or Completable source into a blocking call.
 * onSuccess, onError and onComplete each store their result and release a latch of count one.
 * blockingGet waits on that latch, then rethrows a stored error or returns the stored value, which
 * stays null after onComplete. cancel flags disposal and disposes the upstream, and onSubscribe
 * checks the flag, so a cancel that comes first still disposes the later Disposable.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.util.BlockingHelper;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.CountDownLatch;

public final class BlockingObserver2<T>
        extends CountDownLatch
        implements SingleObserver<T>, CompletableObserver, MaybeObserver<T> {

    public T value;

    public Throwable error;

    public Disposable upstream;

    public volatile boolean disposed;

    public BlockingObserver2() {
        super(1);
    }

    @Override
    public void onSubscribe(Disposable d) {
        upstream = d;
        if (disposed) {
            d.dispose();
        }
    }

    @Override
    public void onSuccess(T t) {
        // The value is stored before countDown so that the thread released from await is sure to
        // see it.
        value = t;
        countDown();
    }

    @Override
    public void onError(Throwable e) {
        error = e;
        countDown();
    }

    @Override
    public void onComplete() {
        countDown();
    }

    /**
     * Blocks until a terminal event arrives, then returns the success value or rethrows the error.
     *
     * @return the success value, or null if none was received
     */
    public T blockingGet() {
        if (getCount() != 0) {
            try {
                BlockingHelper.verifyNonBlocking();
                await();
            } catch (InterruptedException ex) {
                cancel();
                throw ExceptionHelper.wrapOrThrow(ex);
            }
        }

        Throwable e = error;
        if (e != null) {
            throw ExceptionHelper.wrapOrThrow(e);
        }

        return value;
    }

    public void cancel() {
        disposed = true;
        Disposable d = upstream;
        if (d != null) {
            d.dispose();
        }
    }
}
