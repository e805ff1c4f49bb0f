/*
 * Runs an ObservableSource to completion on the calling thread. The one-argument form ignores
 * items and rethrows a recorded error. The observer form drains signals from a queue and calls the
 * observer on the calling thread. The callback form checks its arguments and reuses the observer
 * form.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.observers.BlockingObserver;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import io.reactivex.rxjava3.internal.util.BlockingHelper;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.util.NotificationLite;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Subscribes to an ObservableSource and blocks the current thread until it terminates.
 */
public final class ObservableBlockingSubscribe {

    public static <T> void blockingSubscribe(ObservableSource<? extends T> o) {
        // e is passed as both onError and onComplete, and its error field is read after the wait;
        // items go to an empty consumer.
        BlockingErrorLatch e = new BlockingErrorLatch();
        LambdaObserver lambdaObserver =
                new LambdaObserver<Object>(
                        Functions.emptyConsumer(), e, e,
                        Functions.emptyConsumer());

        o.subscribe(lambdaObserver);
        BlockingHelper.awaitForComplete(e, lambdaObserver);

        Throwable ex = e.error;
        if (ex != null) {
            // wrapOrThrow rethrows unchecked throwables unchanged and wraps checked ones in a
            // RuntimeException.
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    /**
     * Subscribes to the source and calls the given observer on the current thread.
     * @param o the source ObservableSource
     * @param observer receives the signals of the source on the current thread
     * @param <T> the value type
     */
    public static <T> void blockingSubscribe(ObservableSource<? extends T> o,
                                             Observer<? super T> observer) {
        LinkedBlockingQueue queue = new LinkedBlockingQueue<>();
        BlockingObserver bs = new BlockingObserver(queue);

        // onSubscribe is called before subscribing so the observer can dispose bs, which ends the
        // loop at its next check.
        observer.onSubscribe(bs);
        o.subscribe(bs);

        for (; ; ) {
            if (bs.isDisposed()) {
                break;
            }
            // poll avoids blocking when an item is already queued; take waits otherwise.
            Object v = queue.poll();
            if (v == null) {
                try {
                    v = queue.take();
                } catch (InterruptedException ex) {
                    // Interruption disposes the upstream and reports the InterruptedException to
                    // the observer instead of throwing it.
                    bs.dispose();
                    observer.onError(ex);
                    return;
                }
            }
            // TERMINATED is the marker BlockingObserver queues when it is disposed.
            if (bs.isDisposed() || v == BlockingObserver.TERMINATED) {
                return;
            }
            // accept delivers an item, error or completion and returns true for the last two,
            // which ends the loop.
            if (NotificationLite.accept(v, observer)) {
                return;
            }
        }
    }

    public static <T> void blockingSubscribe(
            ObservableSource<? extends T> o,
            Consumer<? super T> onNext,
            Consumer<? super Throwable> onError,
            Action onComplete) {
        Objects.requireNonNull(onNext, "onNext is null");
        Objects.requireNonNull(onError, "onError is null");
        Objects.requireNonNull(onComplete, "onComplete is null");

        // The LambdaObserver's own onSubscribe consumer does nothing.
        blockingSubscribe(o, new LambdaObserver<>(onNext, onError, onComplete, Functions.emptyConsumer()));
    }
}
