/*
 * Presents a CompletableSource as an Observable of any element type T: each subscription
 * subscribes the held source once, passing a new adapter built around that subscriber.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observer;

/**
 * A CompletableSource produces no items. The observer is wrapped in CompletableObservable's
 * adapter.
 */
public final class CompletableToObservable<T> extends Observable<T> {

    public final CompletableSource source;

    public CompletableToObservable(CompletableSource source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // A fresh adapter per call ties each source subscription to one observer.
        source.subscribe(new CompletableObservable.CompletableObserverAdapter<T>(observer));
    }
}
