/*
 * Resolves to one value from a stream: onNext completes with the item, and a completion that
 * arrives with no result yet calls a() and then completes with defaultValue or fails with
 * NoSuchElementException.
 */
package com.chuanglan.shanyan_sdk;

import java.util.NoSuchElementException;

public final class SingleElementOrDefaultObserver<T> extends pb5<T> {

    public final T defaultValue;
    /**
     * Kept separate from defaultValue so that null can be a valid default.
     */
    public final boolean hasDefault;

    public SingleElementOrDefaultObserver(boolean hasDefault, T defaultValue) {
        this.hasDefault = hasDefault;
        this.defaultValue = defaultValue;
    }

    @Override
    public void onNext(T item) {
        complete(item);
    }

    @Override
    public void onComplete() {
        if (!isDone()) {
            a();
            if (hasDefault) {
                complete(defaultValue);
            } else {
                completeExceptionally(new NoSuchElementException());
            }
        }
    }
}
