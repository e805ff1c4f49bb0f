/*
 * Wraps an ObservableSource and records in one AtomicBoolean whether it has been claimed or
 * subscribed. tryClaim returns true to at most one caller, by a compare-and-set from false to
 * true. A subscription is forwarded straight to the source and then sets the flag.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import io.reactivex.rxjava3.core.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OnceObservable<T> extends Observable<T> {

    public final ObservableSource<T> source;

    public final AtomicBoolean subscribed;

    public OnceObservable(ObservableSource<T> source) {
        this.source = source;
        this.subscribed = new AtomicBoolean();
    }

    public boolean tryClaim() {
        return !subscribed.get() && subscribed.compareAndSet(false, true);
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
        subscribed.set(true);
    }
}
