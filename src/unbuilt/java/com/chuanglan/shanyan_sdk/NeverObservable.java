package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.core.Observer;

public final class NeverObservable extends f65<Object> {

    public static final f65<Object> INSTANCE = new NeverObservable();

    @Override
    public void subscribeActual(Observer<? super Object> observer) {
        // Only onSubscribe is called; no item, error or completion is ever delivered.
        observer.onSubscribe(ac2.NEVER);
    }

}
