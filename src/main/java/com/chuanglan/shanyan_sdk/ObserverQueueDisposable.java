/*
 * Delivers at most one value, or just a completion or an error, to a single Observer, and supports
 * RxJava queue fusion. One int holds the state: 2 terminated, 4 disposed, 8 fused, 16 value
 * waiting and 32 consumed. Without fusion, emit calls onNext with the value and then onComplete.
 * After requestFusion grants fusion, emit stores the value in pendingValue and signals
 * onNext(null), so the downstream pulls the value through poll and isEmpty. Any later emit,
 * complete or error is ignored, and a late error goes to RxJavaPlugins.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.observers.BasicIntQueueDisposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.annotations.Nullable;
import io.reactivex.rxjava3.core.Observer;

public class ObserverQueueDisposable<T> extends BasicIntQueueDisposable<T> {
    private static final long serialVersionUID = -5502432239815349361L;

    public final Observer<? super T> downstream;

    /** Holds the value until it is polled in fused mode. */
    public T pendingValue;

    public ObserverQueueDisposable(Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    public final void complete() {
        // 0x36: terminated (2), disposed (4), value ready (16) or consumed (32)
        if ((get() & 0x36) != 0) {
            return;
        }
        // Marks the terminated state before calling downstream, so a reentrant emit or error sees
        // bit 2 and returns.
        lazySet(2);
        downstream.onComplete();
    }

    public final void emit(T e) {
        int state = get();
        if ((state & 0x36) != 0) {
            return;
        }
        Observer<? super T> observer = downstream;
        // State 8 is set only by requestFusion; in that case the null onNext is just a signal, and
        // the value is handed over by poll.
        if (state == 8) {
            pendingValue = e;
            lazySet(16);
            observer.onNext(null);
        } else {
            lazySet(2);
            observer.onNext(e);
        }
        // Completes after the value unless the downstream disposed during onNext, which leaves the
        // state at exactly 4.
        if (get() != 4) {
            observer.onComplete();
        }
    }

    public final void error(Throwable t) {
        int state = get();
        if ((state & 0x36) != 0) {
            // Downstream has already terminated or been disposed, so the error goes to RxJavaPlugins.onError
            // instead.
            RxJavaPlugins.onError(t);
            return;
        }
        lazySet(2);
        downstream.onError(t);
    }

    @Override
    public final void clear() {
        // Moving to 32 counts as consumed, so a later emit is ignored and isEmpty reports true.
        lazySet(32);
        pendingValue = null;
    }

    @Override
    public void dispose() {
        set(4);
        pendingValue = null;
    }

    @Override
    public final boolean isDisposed() {
        // Only an exact state of 4 counts as disposed; terminated or consumed states do not.
        return get() == 4;
    }

    @Override
    public final boolean isEmpty() {
        // Only state 16 holds a value, so every other state reads as empty.
        return get() != 16;
    }

    @Nullable
    @Override
    public final T poll() {
        // Hands out the stored value once, then moves to 32, so a second poll returns null.
        if (get() == 16) {
            T v = pendingValue;
            pendingValue = null;
            lazySet(32);
            return v;
        }
        return null;
    }

    @Override
    public final int requestFusion(int mode) {
        // Only the asynchronous fusion bit (2) is granted, and it moves the state to 8; any other
        // request gets 0, meaning no fusion.
        if ((mode & 2) != 0) {
            lazySet(8);
            return 2;
        }
        return 0;
    }
}
