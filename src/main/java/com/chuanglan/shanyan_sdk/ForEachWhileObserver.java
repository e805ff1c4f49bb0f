/*
 * Hands each item to a predicate and keeps consuming only while the predicate returns true. A
 * false result or a thrown exception disposes the upstream and ends through onComplete or onError.
 * The object is itself the AtomicReference that holds the upstream Disposable: onSubscribe sets it
 * once and dispose clears it. The done flag lets at most one terminal callback run, so signals
 * after termination are dropped or sent to the global RxJava error handler.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.concurrent.atomic.AtomicReference;

public final class ForEachWhileObserver<T> extends AtomicReference<Disposable>
        implements Observer<T>, Disposable {

    private static final long serialVersionUID = -4403180040475402120L;

    public final Predicate<? super T> predicate;
    public final Consumer<? super Throwable> onErrorAction;
    public final Action onCompleteAction;

    /**
     * Set before a terminal callback runs, so a completion triggered from onNext stops any later
     * onNext, onComplete or onError from reaching the handlers.
     */
    public boolean done;

    public ForEachWhileObserver(Predicate<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        this.predicate = onNext;
        this.onErrorAction = onError;
        this.onCompleteAction = onComplete;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        try {
            onCompleteAction.run();
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // An error thrown by the completion action cannot go downstream. Non-fatal ones go to
            // RxJavaPlugins.onError, and fatal ones are rethrown by throwIfFatal.
            RxJavaPlugins.onError(ex);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            RxJavaPlugins.onError(e);
            return;
        }
        done = true;

        try {
            onErrorAction.accept(e);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // The original error and the handler's failure are both kept by wrapping them in one
            // CompositeException.
            RxJavaPlugins.onError(new CompositeException(e, ex));
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }

        boolean b;

        try {
            b = predicate.test(t);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // Upstream is disposed before onError sets done, so the predicate's exception reaches
            // the error handler exactly once.
            dispose();
            onError(ex);
            return;
        }
        if (!b) {
            dispose();
            onComplete();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }
}
