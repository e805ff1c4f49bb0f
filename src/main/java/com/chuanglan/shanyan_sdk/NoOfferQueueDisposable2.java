package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.fuseable.QueueDisposable;

/**
 * A QueueDisposable base whose offer methods are not supported and always throw.
 */
public abstract class NoOfferQueueDisposable2<T> implements QueueDisposable<T> {
    /**
     * Final, so subclasses cannot turn offering back on. Both overloads always throw
     * UnsupportedOperationException.
     */
    @Override
    public final boolean offer(T e) {
        throw new UnsupportedOperationException("Should not be called");
    }

    @Override
    public final boolean offer(T v1, T v2) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
