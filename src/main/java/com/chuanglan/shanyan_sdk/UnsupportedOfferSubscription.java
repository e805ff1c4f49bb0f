package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.fuseable.QueueSubscription;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A {@link QueueSubscription} whose offer methods are not supported.
 *
 * @param <T> the input value type
 */
public abstract class UnsupportedOfferSubscription<T>
        extends AtomicInteger
        implements QueueSubscription<T> {


    private static final long serialVersionUID = -6671519529404341862L;

    /**
     * Both offer overloads are final and always throw, so subclasses can only be drained, never
     * filled, through the queue interface.
     */
    @Override
    public final boolean offer(T e) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean offer(T v1, T v2) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
