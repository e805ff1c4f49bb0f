/*
 * Wraps one Action as an Observable that never emits items: subscribing runs the action once, then
 * signals onComplete, or onError if the action throws. As a Supplier, get runs the same action
 * without any subscription and returns null, since there is no value to produce.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Supplier;

/**
 * Call an action and signal its exception or completes normally.
 *
 * @param <T> the target type
 */
public final class ActionObservable<T> extends Observable<T> implements Supplier<T> {

    public final Action action;

    public ActionObservable(Action action) {
        this.action = action;
    }

    @Override
    public T get() throws Throwable {
        action.run();
        return null;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // The disposable is handed to the observer before the action runs, so a cancel made inside
        // onSubscribe skips the action entirely.
        Disposable d = Disposable.empty();
        observer.onSubscribe(d);
        if (d.isDisposed()) {
            return;
        }
        try {
            action.run();
        } catch (Throwable e) {
            // Fatal errors such as VirtualMachineError are rethrown rather than delivered. An
            // error raised after disposal goes to the global RxJavaPlugins handler instead of
            // being dropped.
            Exceptions.throwIfFatal(e);
            if (!d.isDisposed()) {
                observer.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
            return;
        }
        if (!d.isDisposed()) {
            observer.onComplete();
        }
    }
}
