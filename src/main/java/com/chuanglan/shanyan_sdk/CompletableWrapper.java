/*
 * Completable that forwards each subscription straight to the wrapped source without adding
 * behavior, so any CompletableSource can be used where a Completable is expected.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.core.Completable;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

/**
 * A Completable that wraps another CompletableSource.
 */
public final class CompletableWrapper extends Completable {
    public final CompletableSource source;

    public CompletableWrapper(CompletableSource source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
