package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Supplier;

/**
 * Each subscription fetches a fresh throwable from the supplier.
 */
public final class f85<T> extends Observable<T> {
    public final Supplier<? extends Throwable> a;

    public f85(Supplier<? extends Throwable> supplier) {
        this.a = supplier;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        Throwable error;
        try {
            error = fg2.c(this.a.get(), "Supplier returned a null Throwable.");
        } catch (Throwable thrown) {
            error = thrown;
            ig2.b(error);
        }
        ac2.d(error, observer);
    }
}
