/*
 * Re-emits an upstream Observable, subscribing each downstream observer through its own
 * ObserverWrapper.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.core.Observer;

public final class ObservableCopy<T> extends AbstractObservableWithUpstream<T,T> {

    public ObservableCopy(Observable<T> upstream) {
        super(upstream);
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        upstream.subscribe(new ObserverWrapper<>(observer));
    }
}
