package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.annotations.Nullable;

/**
 * Abstract base class for keyed flowables.
 */
public abstract class KeyedFlowable<K, T> extends Observable<T> {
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
