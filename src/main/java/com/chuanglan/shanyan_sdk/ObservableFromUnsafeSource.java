/*
 * Wraps an ObservableSource as an Observable. Each subscriber is passed straight to the source's
 * subscribe, and nothing here adds wrapping or checks.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

public final class ObservableFromUnsafeSource<T> extends Observable<T> {
    public final ObservableSource<T> source;

    public ObservableFromUnsafeSource(ObservableSource<T> observableSource) {
        this.source = observableSource;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(observer);
    }
}
