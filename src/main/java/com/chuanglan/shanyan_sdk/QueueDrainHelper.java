/*
 * Helpers for draining an RxJava queue into an Observer in a serialized loop. drainLoop polls the
 * queue repeatedly and passes each item to the ObservableQueueDrain's accept. It uses
 * checkTerminated to decide when cancellation, an error or completion ends the loop. The
 * missed-count bookkeeping behind leave() lets one thread drain while signals from others only
 * raise the count.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.queue.SpscLinkedArrayQueue;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.fuseable.SimplePlainQueue;
import io.reactivex.rxjava3.internal.fuseable.SimpleQueue;
import io.reactivex.rxjava3.internal.util.ObservableQueueDrain;

public final class QueueDrainHelper {
    /**
     * Returns true once the loop must stop. Cancellation clears the queue and disposes. When done
     * without delayError, an error is emitted at once and queued items are dropped, while
     * completion waits for an empty queue. With delayError, both wait until the queue is empty,
     * and then a stored error wins over completion. When not done it returns false.
     */
    public static <T, U> boolean checkTerminated(boolean done, boolean empty, Observer<?> observer, boolean delayError, SimpleQueue<?> simpleQueue, Disposable disposable, ObservableQueueDrain<T, U> observableQueueDrain) {
        if (observableQueueDrain.cancelled()) {
            simpleQueue.clear();
            disposable.dispose();
            return true;
        } else if (done) {
            if (!delayError) {
                Throwable error = observableQueueDrain.error();
                if (error != null) {
                    simpleQueue.clear();
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    observer.onError(error);
                    return true;
                } else if (empty) {
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    observer.onComplete();
                    return true;
                }
            } else if (empty) {
                if (disposable != null) {
                    disposable.dispose();
                }
                Throwable error2 = observableQueueDrain.error();
                if (error2 != null) {
                    observer.onError(error2);
                } else {
                    observer.onComplete();
                }
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    public static <T> SimpleQueue<T> createQueue(int i) {
        // A negative argument selects SpscLinkedArrayQueue with capacity -i. Zero or more uses
        // SpscArrayQueue.
        if (i < 0) {
            return new SpscLinkedArrayQueue<>(-i);
        }
        return new SpscArrayQueue<>(i);
    }

    public static <T, U> void drainLoop(SimplePlainQueue<T> simplePlainQueue, Observer<? super U> observer, boolean delayError, Disposable disposable, ObservableQueueDrain<T, U> observableQueueDrain) {
        int i = 1;
        while (!checkTerminated(observableQueueDrain.done(), simplePlainQueue.isEmpty(), observer, delayError, simplePlainQueue, disposable, observableQueueDrain)) {
            while (true) {
                // done is read before polling, so a true flag together with a null poll means the
                // queue was empty after the source finished.
                boolean done = observableQueueDrain.done();
                T poll = simplePlainQueue.poll();
                if (checkTerminated(done, poll == null, observer, delayError, simplePlainQueue, disposable, observableQueueDrain)) {
                    return;
                }
                if (poll == null) {
                    // Subtracts the missed count already handled. A nonzero result means more
                    // signals arrived meanwhile, so the outer loop runs again with that count;
                    // zero ends this drain pass.
                    int leave = observableQueueDrain.leave(-i);
                    if (leave != 0) {
                        i = leave;
                        break;
                    }
                    return;
                }
                observableQueueDrain.accept(observer, poll);
            }
        }
    }
}
