/*
 * Wraps a downstream Observer so that its callbacks never run at the same time. The first caller
 * to take the lock sets emitting and calls downstream directly. Callers that arrive meanwhile wrap
 * their event with NotificationLite and hand it to the queue. drainLoop, run by the emitting
 * thread, replays queued events through test. The first terminal event sets done; after that,
 * onNext and onComplete do nothing and later errors go to RxJavaPlugins.onError.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.internal.util.NotificationLite;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.util.AppendOnlyLinkedArrayList;

/**
 * An observer that wraps another observer and serializes the calls to onNext, onError and onComplete.
 *
 * @param <T> the value type
 */
public final class SerializedObserver<T> implements Observer<T>, AppendOnlyLinkedArrayList.NonThrowingPredicate<Object> {

    public final Observer<? super T> downstream;

    /**
     * done is volatile so the unlocked check at the start of each method sees a terminal state set
     * by another thread. Each method checks it again under the lock.
     */
    public volatile boolean done;

    public boolean emitting;
    public AppendOnlyLinkedArrayList<Object>
            queue;

    public SerializedObserver(Observer<? super T> downstream) {
        this.downstream = downstream;
    }


    public void drainLoop() {
        for(;;) {
            AppendOnlyLinkedArrayList<Object>
                    localQueue;
            // The queue is taken and nulled under the lock, so new events start a fresh queue.
            // emitting is cleared only in the same locked block that finds no queue, so no event
            // is left behind between that check and the reset.
            synchronized (this) {
                localQueue = queue;
                if (localQueue == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            // Events are replayed outside the lock, so downstream calls never hold this monitor.
            localQueue.c(this);
        }
    }


    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            // Example: thread A is delivering onNext(1) when thread B calls onNext(2). B sees
            // emitting, queues 2 and returns. After downstream returns, A runs drainLoop and
            // delivers 2.
            if (emitting) {
                AppendOnlyLinkedArrayList<Object>
                        q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<>(4);
                    queue = q;
                }
                q.b(NotificationLite.next(t));
                return;
            }
            emitting = true;
        }

        downstream.onNext(t);

        drainLoop();
    }

    @Override
    public void onError(Throwable t) {
        // Once a terminal event has been accepted, an error can no longer reach downstream, so it
        // is reported globally.
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (done) {
                reportError = true;
            } else {
                done = true;
                reportError = false;
                // done is set before queuing, so later events are dropped. The emitting thread
                // delivers the queued error and this caller returns.
                if (emitting) {
                    AppendOnlyLinkedArrayList<Object>
                            q = queue;
                    if (q == null) {
                        q = new AppendOnlyLinkedArrayList<>(4);
                        queue = q;
                    }
                    q.d(NotificationLite.error(t));
                    return;
                }
                emitting = true;
            }
        }
        if (reportError) {
            RxJavaPlugins.onError(t);
            return;
        }
        // No drain follows a directly delivered terminal event. Since done is already true, every
        // later call returns early.
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            if (emitting) {
                AppendOnlyLinkedArrayList<Object>
                        q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<>(4);
                    queue = q;
                }
                q.b(NotificationLite.complete());
                return;
            }
            emitting = true;
        }

        downstream.onComplete();
    }

    @Override
    public void onSubscribe(Disposable s) {

        boolean cancel;

        // A Disposable arriving after a terminal event is disposed instead of being passed on.
        if (done) {
            cancel = true;
        } else {
            synchronized (this) {
                if (done) {
                    cancel = true;
                } else {
                    if (emitting) {
                        AppendOnlyLinkedArrayList<Object>
                                q = queue;
                        if (q == null) {
                            q = new AppendOnlyLinkedArrayList<>(4);
                            queue = q;
                        }
                        q.b(NotificationLite.disposable(s));
                        return;
                    }
                    cancel = false;
                    emitting = true;
                }
            }
        }

        if (cancel) {
            s.dispose();
        } else {
            downstream.onSubscribe(s);

            // Draining here delivers any events that were queued while downstream.onSubscribe was
            // running.
            drainLoop();
        }
    }


    @Override
    public boolean test(Object o) {
        // NotificationLite.accept calls the matching downstream method for the stored event and
        // returns true for a complete or error notification.
        return NotificationLite.accept(o, downstream);
    }
}
