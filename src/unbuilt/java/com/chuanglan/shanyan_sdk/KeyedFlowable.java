package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.annotations.Nullable;

/**
 * Abstract base class for keyed flowables.
 */
public abstract class KeyedFlowable<K, T> extends AbstractObservableWithUpstream<T> {
    /**
     * The key associated with this flowable.
     */
    public final K key;

    /**
     * The key may be null; nothing here checks it.
     */
    public KeyedFlowable(@Nullable K key) {
        this.key = key;
    }
}
