/*
 * Static helpers that serialize onNext and terminal signals to an Observer or Subscriber through a
 * shared work-in-progress counter and a ThrowableHolder. Only the caller that moves the counter
 * from zero emits. Any later caller just raises the count, and the thread already emitting sees
 * that and forwards what the holder stores. One downstream must always be paired with the same
 * counter and holder.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.core.Observer;

import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Subscriber;

public final class DrainUtils {
    public static void drainObserver(Observer<?> downstream, AtomicInteger wip, ThrowableHolder errorHolder) {
        // Only a caller that finds zero forwards the terminal signal; a concurrent emitToObserver
        // will see a nonzero count after its decrement and forward it instead.
        if(wip.getAndIncrement() == 0) {
            errorHolder.emitToObserver(downstream);
        }
    }

    public static void drainSubscriber(Subscriber<?> downstream, AtomicInteger wip, ThrowableHolder errorHolder) {
        if(wip.getAndIncrement() == 0) {
            errorHolder.emitToSubscriber(downstream);
        }
    }

    public static void drainObserverError(Observer<?> downstrem, Throwable error, AtomicInteger wip, ThrowableHolder errorHolder) {
        // The error is recorded first; if the holder refuses it, nothing is emitted and the
        // counter stays untouched.
        if(errorHolder.tryAddError(error)) {
            if(wip.getAndIncrement() == 0) {
                errorHolder.emitToObserver(downstrem);
            }
        }
    }

    public static void drainSubscriberError(Subscriber<?> downstream, Throwable error, AtomicInteger wip, ThrowableHolder errorHolder) {
        if(errorHolder.tryAddError(error)) {
            if(wip.getAndIncrement() == 0) {
                errorHolder.emitToSubscriber(downstream);
            }
        }
    }

    public static <T> void emitToObserver(Observer<? super T> destination, T value, AtomicInteger wip, ThrowableHolder errorHolder) {
        // The plain read skips the CAS when a signal is in progress, and in that case the value is
        // not delivered. Example: wip goes from 0 to 1 and onNext runs. A concurrent drain raises
        // wip to 2, so decrementAndGet returns 1 and this thread forwards the holder's terminal
        // signal.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            destination.onNext(value);
            if (wip.decrementAndGet() == 0) {
                return;
            }

            errorHolder.emitToObserver(destination);
        }
    }

    /**
     * Returns true only when the value was delivered and no terminal signal arrived meanwhile;
     * otherwise returns false.
     */
    public static <T> boolean emitToSubscriber(Subscriber<? super T> destination, T value, AtomicInteger wip, ThrowableHolder errorHolder) {
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            destination.onNext(value);
            if (wip.decrementAndGet() == 0) {
                return true;
            }

            errorHolder.emitToSubscriber(destination);
        }

        return false;
    }

}
