/*
 * Abstract RxJava queue-disposable base that inherits an atomic integer for subclass state; both
 * offer overloads are final and always throw UnsupportedOperationException, so no subclass can
 * accept values through offer.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.fuseable.QueueDisposable;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseQueueDisposable<T> extends AtomicInteger implements QueueDisposable<T> {

    private static final long serialVersionUID = -1001730202384742097L;

    @Override
    public final boolean offer(T e) {
        throw new UnsupportedOperationException("Should not be called");
    }

    @Override
    public final boolean offer(T v1, T v2) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
