/*
 * Subscribes an observer directly when the given source is a Supplier. Each of the three methods
 * calls the supplier synchronously, feeds a non-null value to the mapper, and subscribes the
 * observer to the resulting Completable, Maybe or Single source. A null value completes the
 * observer at once, and a thrown error is sent to onError. A true result means the observer has
 * been handled; false means the source was not a Supplier and nothing was subscribed.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;

import java.util.Objects;

public final class SupplierSourceUtils {

    @SuppressWarnings("unchecked")
    public static <T> boolean subscribeCompletableSupplier(Object source,
            Function<? super T, ? extends CompletableSource> mapper,
            CompletableObserver observer) {
        if (source instanceof Supplier) {
            Supplier<T> supplier = (Supplier<T>)source;

            CompletableSource cs;

            try {
                T v = supplier.get();

                // A null supplied value counts as empty: the mapper is not called and the observer
                // just completes.
                if (v != null) {
                    Object o = mapper.apply(v);
                    // A mapper that returns null is turned into a NullPointerException here, which
                    // the catch below delivers through onError.
                    Objects.requireNonNull(o, "The mapper returned a null CompletableSource");
                    cs = (CompletableSource) o;
                } else {
                    cs = null;
                }
            } catch (Throwable ex) {
                // Fatal errors such as VirtualMachineError are rethrown by throwIfFatal instead of
                // being passed to the observer.
                Exceptions.throwIfFatal(ex);
                EmptyDisposable.error(ex, observer);
                // True is returned because the observer has already received its terminal error.
                return true;
            }

            if (cs == null) {
                EmptyDisposable.complete(observer);
            } else {
                cs.subscribe(observer);
            }

            return true;
        }

        return false;
    }

    @SuppressWarnings("unchecked")
    public static <T, R> boolean subscribeMaybeSupplier(Object source,
                                                           Function<? super T, ? extends MaybeSource<? extends R>> mapper,
                                                           Observer<? super R> observer) {
        if (source instanceof Supplier) {
            Supplier<T> supplier = (Supplier<T>)source;

            MaybeSource ms;

            try {
                T v = supplier.get();

                if (v != null) {
                    Object ms1 = mapper.apply(v);
                    Objects.requireNonNull(ms1, "The mapper returned a null MaybeSource");
                    ms = (MaybeSource) ms1;
                } else {
                    ms = null;
                }
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                EmptyDisposable.error(ex, observer);
                return true;
            }

            if (ms == null) {
                EmptyDisposable.complete(observer);
            } else {
                // The Maybe is subscribed through an observer built by
                // MaybeToObservable.createObserver from the given Observer.
                ms.subscribe(MaybeToObservable.createObserver(observer));
            }

            return true;
        }

        return false;
    }

    @SuppressWarnings("unchecked")
    public static <T, R> boolean subscribeSingleSupplier(Object source,
            Function<? super T, ? extends SingleSource<? extends R>> mapper,
            Observer<? super R> observer) {
        if (source instanceof Supplier) {
            Supplier<T> supplier = (Supplier<T>) source;

            SingleSource ss;

            try {
                T v = supplier.get();

                if (v != null) {
                    Object ss1 = mapper.apply(v);
                    Objects.requireNonNull(ss1, "The mapper returned a null SingleSource");
                    ss = (SingleSource) ss1;
                } else {
                    ss = null;
                }
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                EmptyDisposable.error(ex, observer);
                return true;
            }

            if (ss == null) {
                EmptyDisposable.complete(observer);
            } else {
                // Likewise, the Single is subscribed through SingleToObservable.wrapObserver
                // applied to the given Observer.
                ss.subscribe(SingleToObservable.wrapObserver(observer));
            }

            return true;
        }

        return false;
    }
}
