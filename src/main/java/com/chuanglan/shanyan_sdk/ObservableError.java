/*
 * An Observable that only ever signals an error: each subscription asks the supplier for a
 * throwable and hands it to the observer as onSubscribe with an empty disposable followed by
 * onError. A supplier that returns null produces a NullPointerException with the given message,
 * and one that throws has its exception delivered instead.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Supplier;

/**
 * Each subscription fetches a fresh throwable from the supplier.
 */
public final class ObservableError<T> extends Observable<T> {
    public final Supplier<? extends Throwable> errorSupplier;

    public ObservableError(Supplier<? extends Throwable> supplier) {
        this.errorSupplier = supplier;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        Throwable error;
        try {
            error = ExceptionHelper.nullCheck(this.errorSupplier.get(), "Supplier returned a null Throwable.");
        } catch (Throwable thrown) {
            error = thrown;
            // Fatal errors such as a VirtualMachineError are rethrown from subscribe and never
            // reach onError.
            Exceptions.throwIfFatal(error);
        }
        EmptyDisposable.error(error, observer);
    }
}
