/*
 * Backpressure that keeps only the newest item: g wraps each downstream subscriber in
 * LatestBackpressureSubscriber and passes it to this.b.f. The wrapper requests everything from
 * upstream and stores each item in a single-slot AtomicReference that the next item overwrites.
 * drain hands items on only as far as the downstream has requested. The AtomicInteger it extends
 * counts drain requests, so a single thread emits at a time and later signals make the running
 * drain loop again.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import io.reactivex.rxjava3.core.FlowableSubscriber;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class LatestBackpressureFlowable<T> extends i3<T, T> {
    public LatestBackpressureFlowable(Flowable<T> iFlowable) {
        super(iFlowable);
    }

    @Override
    public void g(Subscriber<? super T> subscriber) {
        this.b.f(new LatestBackpressureSubscriber<>(subscriber));
    }

    public static final class LatestBackpressureSubscriber<T> extends AtomicInteger implements FlowableSubscriber<T>, Subscription {
        private static final long serialVersionUID = 163080509307634843L;
        public volatile boolean cancelled;
        /**
         * Cancellation is checked first and clears the slot. An error, once done, is sent at once
         * even if an item is still waiting, while completion waits until the slot is empty.
         */
        public boolean checkTerminated(boolean isDone, boolean isEmpty, Subscriber<?> subscriber, AtomicReference<T> reference) {
            if (this.cancelled) {
                reference.lazySet(null);
                return true;
            } else if (!isDone || this.error == null) {
                if (!isDone || !isEmpty) {
                    return false;
                }
                subscriber.onComplete();
                return true;
            } else {
                reference.lazySet(null);
                subscriber.onError(this.error);
                return true;
            }
        }

        public Throwable error;
        public volatile boolean done;
        public final Subscriber<? super T> downstream;

        public void drain() {
            // A nonzero count means another thread is draining; the increment tells that thread to
            // loop once more.
            if (getAndIncrement() != 0) {
                return;
            }
            Subscriber<? super T> subscriber = this.downstream;
            AtomicLong requested = this.requested;
            AtomicReference<T> queue = this.queue;
            int missed = 1;
            do {
                long emitted = 0;
                // Example: with nothing requested, items A, B and C overwrite one another, so a
                // later request(1) emits only C.
                while (emitted != requested.get()) {
                    // done is read before the slot so that an item stored before onComplete is
                    // still seen and sent ahead of completion.
                    boolean isDone = this.done;
                    T value = queue.getAndSet(null);
                    boolean isEmpty = value == null;
                    if (checkTerminated(isDone, isEmpty, subscriber, queue)) {
                        return;
                    }
                    if (isEmpty) {
                        break;
                    }
                    subscriber.onNext(value);
                    emitted++;
                }
                // Checks for termination even when demand is used up, so completion or an error
                // reaches the downstream without a further request.
                if (emitted == requested.get()) {
                    boolean isDone = this.done;
                    boolean isEmpty = queue.get() == null;
                    if (checkTerminated(isDone, isEmpty, subscriber, queue)) {
                        return;
                    }
                }
                if (emitted != 0) {
                    BackpressureHelper.produced(requested, emitted);
                }
                // Subtracts the signals handled; if more arrived meanwhile the result is nonzero
                // and the loop runs again.
                missed = addAndGet(-missed);
            } while (missed != 0);
        }

        public final AtomicLong requested = new AtomicLong();
        public final AtomicReference<T> queue = new AtomicReference<>();
        public Subscription upstream;

        @Override
        public void cancel() {
            if (!this.cancelled) {
                this.cancelled = true;
                this.upstream.cancel();
                // If no drain is running, the slot is cleared here; otherwise the running drain
                // sees cancelled and clears it. The count is never decremented afterwards, so
                // later drain calls return at once.
                if (getAndIncrement() == 0) {
                    this.queue.lazySet(null);
                }
            }
        }

        public LatestBackpressureSubscriber(Subscriber<? super T> subscriber) {
            this.downstream = subscriber;
        }

        @Override
        public void onComplete() {
            this.done = true;
            drain();
        }

        @Override
        public void onError(Throwable throwable) {
            // error is written before the volatile done, so a drain that sees done also sees the
            // error.
            this.error = throwable;
            this.done = true;
            drain();
        }

        @Override
        public void onNext(T t) {
            this.queue.lazySet(t);
            drain();
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.onSubscribe(this);
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.add(this.requested, n);
                drain();
            }
        }
    }
}
