/*
 * Resolves its future with the last item seen, or with a default value when the source completes
 * empty.
 */
package com.chuanglan.shanyan_sdk;

import java.util.NoSuchElementException;

public final class SingleOrDefaultObserver<T> extends FutureObserver<T> {
    public final T defaultValue;

    public final boolean hasDefault;

    public SingleOrDefaultObserver(boolean hasDefault, T defaultValue) {
        this.hasDefault = hasDefault;
        this.defaultValue = defaultValue;
    }

    @Override
    public void onNext(T t) {
        // Each item overwrites the one before it, so a source emitting 1 then 2 completes with 2.
        value = t;
    }

    @Override
    public void onComplete() {
        if (!isDone()) {
            T v = value;

            clearState();
            // A null captured value counts as empty. The default is used when hasDefault is set;
            // otherwise the future fails with NoSuchElementException.
            if (v != null) {
                complete(v);
            } else {
                if (hasDefault) {
                    complete(defaultValue);
                } else {
                    completeExceptionally(new NoSuchElementException());
                }
            }
        }
    }
}
