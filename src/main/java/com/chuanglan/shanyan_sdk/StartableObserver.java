package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.util.EndConsumerHelper;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class StartableObserver<T> implements Observer<T> {

    public Disposable disposable;

    /**
     * Called once the upstream Disposable has been accepted.
     */
    public void onStart() {
    }

    @Override
    public final void onSubscribe(@NonNull Disposable d) {
        // onStart runs only when EndConsumerHelper accepts d, so a rejected second subscription
        // never starts the observer again.
        if (EndConsumerHelper.validate(this.disposable, d, getClass())) {
            this.disposable = d;
            onStart();
        }
    }

}
