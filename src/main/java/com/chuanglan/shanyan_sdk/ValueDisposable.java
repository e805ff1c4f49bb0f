package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The held reference is the state: non-null means live and null means disposed. The constructor
 * rejects null.
 */
public abstract class ValueDisposable<T> extends AtomicReference<T> implements Disposable {

    private static final long serialVersionUID = 6537757548749041217L;

    public ValueDisposable(@NonNull T value) {
        super(Objects.requireNonNull(value, "value is null"));
    }

    @Override
    public final void dispose() {
        if (get() != null) {
            // getAndSet lets only one of several concurrent dispose calls receive the value, so
            // onValueDisposed runs once.
            final T value = getAndSet(null);
            if (value != null) {
                onValueDisposed(value);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }

    /**
     * Called once, on the thread that calls {@link #dispose()}, with the current value that was
     * swapped out.
     * @param value the non-null value that was swapped out
     */
    public abstract void onValueDisposed(@NonNull T value);
}
