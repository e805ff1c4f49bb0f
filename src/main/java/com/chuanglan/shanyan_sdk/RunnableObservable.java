package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Supplier;

/**
 * Runs a Runnable for each subscriber and then completes without emitting items.
 */
public final class RunnableObservable<T> extends Observable<T>
        implements Supplier<T> {

    /**
     * Runs once per subscriber; there is no caching between subscriptions.
     */
    public final Runnable runnable;

    public RunnableObservable(Runnable run) {
        this.runnable = run;
    }

    @Override
    public T get() throws Throwable {
        // As a Supplier it runs the action and always yields null.
        runnable.run();
        return null;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        Disposable d = Disposable.empty();
        observer.onSubscribe(d);

        if (!d.isDisposed()) {
            try {
                runnable.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // A failure after disposal goes to RxJavaPlugins instead of the observer, which has
                // already been cut off.
                if (!d.isDisposed()) {
                    observer.onError(ex);
                } else {
                    RxJavaPlugins.onError(ex);
                }
                return;
            }

            if (!d.isDisposed()) {
                observer.onComplete();
            }
        }
    }
}
