/*
 * Observer that completes its future with the sole element of a sequence. A second element fails
 * it with IllegalArgumentException, and an empty sequence yields the default value or a
 * NoSuchElementException. Example: [5] gives 5, [] with a default of 0 gives 0, and [5, 6] fails.
 */
package com.chuanglan.shanyan_sdk;

import java.util.NoSuchElementException;

public final class SingleOrDefaultSubscriber<T> extends CompletableFutureObserver<T> {

    public final boolean useDefaultValue;
    public final T defaultValue;

    public SingleOrDefaultSubscriber(boolean useDefaultValue, T defaultValue) {
        this.useDefaultValue = useDefaultValue;
        this.defaultValue = defaultValue;
    }

    @Override
    public void onNext(T t) {
        if (value != null) {
            value = null;
            completeExceptionally(new IllegalArgumentException("Sequence contains more than one element!"));
            return;
        }

        value = t;
    }

    @Override
    public void onComplete() {
        // After a too-many-elements failure the future is already done, so completion is ignored.
        if (isDone()) {
            return;
        }

        T v = value;
        clearState();

        if (v != null) {
            complete(v);
        } else {
            if (useDefaultValue) {
                complete(defaultValue);
            } else {
                completeExceptionally(new NoSuchElementException());
            }
        }
    }
}
