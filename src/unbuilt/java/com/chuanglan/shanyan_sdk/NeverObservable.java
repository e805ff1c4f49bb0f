package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public final class NeverObservable extends Observable<Object> {

    public static final Observable<Object> INSTANCE = new NeverObservable();

    @Override
    public void subscribeActual(Observer<? super Object> observer) {
        // Only onSubscribe is called; no item, error or completion is ever delivered.
        observer.onSubscribe(ac2.NEVER);
    }

}
