/*
 * Turns a Future into an Observable. subscribeActual first gives the observer a disposable, then
 * blocks the subscribing thread in future.get until it gets a value, a failure or a timeout. The
 * value goes to the disposable's emit and any failure goes to onError. A non-null timeUnit bounds
 * the wait by timeoutValue, and a null one waits without limit.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.exceptions.Exceptions;
import java.util.Objects;

import io.reactivex.rxjava3.core.Observer;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Wait for a source Future to terminate and emit its value or exception.
 *
 * @param <T> the value type
 */
public final class FutureObservable<T> extends Observable<T> {

    public final Future<? extends T> future;
    public final long timeoutValue;
    public final TimeUnit timeUnit;

    public FutureObservable(Future<? extends T> future, long timeoutValue, TimeUnit timeUnit) {
        this.future = future;
        this.timeoutValue = timeoutValue;
        this.timeUnit = timeUnit;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        ObserverQueueDisposable<T> d = new ObserverQueueDisposable<>(observer);
        observer.onSubscribe(d);

        if (!d.isDisposed()) {
            T v;
            try {
                if (timeUnit != null) {
                    // A null result throws NullPointerException. The catch below sends it to
                    // onError like any other failure, including a TimeoutException from the
                    // bounded get.
                    v = Objects.requireNonNull(future.get(timeoutValue, timeUnit), "Future returned a null value.");
                } else {
                    v = Objects.requireNonNull(future.get(), "Future returned a null value.");
                }
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // An ExecutionException is unwrapped to the task's own cause, so subscribers see
                // the original error. Fatal throwables have already been rethrown by throwIfFatal.
                if (ex instanceof ExecutionException && ex.getCause() != null) {
                    ex = ex.getCause();
                }
                if (!d.isDisposed()) {
                    observer.onError(ex);
                }
                return;
            }

            d.emit(v);
        }
    }
}
