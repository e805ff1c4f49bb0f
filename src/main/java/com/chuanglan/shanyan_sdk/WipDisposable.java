/*
 * Serves as a one-way disposed flag built on an AtomicInteger: zero means live, and dispose sets
 * 1.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicInteger;

public final class WipDisposable<T> extends AtomicInteger implements Disposable
{
    private static final long serialVersionUID = 466549804534799122L;

    @Override
    public void dispose() {
        set(1);
    }

    @Override
    public boolean isDisposed() {
        // Any nonzero value counts as disposed.
        return get() != 0;
    }

}
