/*
 * Re-emits the upstream Observable's items and, at the same time, the single success value of a
 * fallback Maybe, since both are subscribed together. An atomic counter makes sure only one thread
 * emits downstream at a time; signals that arrive during an emission are queued or parked and sent
 * by drainLoop. The stream completes only after upstream completes, its queue is empty and the
 * fallback has finished. An error from either source disposes the other and is delivered ahead of
 * any pending items.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.queue.SpscLinkedArrayQueue;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.fuseable.SimplePlainQueue;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableSwitchIfEmptyMaybe<T> extends AbstractObservableWithUpstream<T, T> {

    public final MaybeSource<? extends T> fallback;

    public ObservableSwitchIfEmptyMaybe(Observable<T> source, MaybeSource<? extends T> fallback) {
        super(source);
        this.fallback = fallback;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // The parent is handed downstream before either source is subscribed, so downstream can
        // dispose early. Both sources are then subscribed straight away, one after the other.
        SwitchIfEmptyObserver<T> parent = new SwitchIfEmptyObserver<>(observer);
        observer.onSubscribe(parent);

        upstream.subscribe(parent);
        fallback.subscribe(parent.fallbackObserver);
    }

    /**
     * The inherited integer is the work-in-progress counter. Whoever moves it from 0 owns
     * emission; every other caller increments it and leaves its signal for the owner's loop.
     */
    public static final class SwitchIfEmptyObserver<T>
            extends AtomicInteger implements Observer<T>, Disposable {
        private static final long serialVersionUID = -4592979584110982903L;

        public final Observer<? super T> downstream;

        /** 0: fallback pending, 1: fallback value waiting to be emitted, 2: fallback emitted or completed. */
        public volatile int state;

        public final AtomicReference<Disposable> upstream;

        public final FallbackObserver<T> fallbackObserver;

        /**
         * Holds the fallback value while state is 1 and the value could not be emitted directly.
         */
        public T item;

        public volatile boolean disposed;

        /**
         * Holds upstream items that arrived while another call was emitting.
         */
        public volatile SimplePlainQueue<T> queue;

        public final ThrowableHolder errors;

        public volatile boolean done;

        public SwitchIfEmptyObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
            this.upstream = new AtomicReference<>();
            this.fallbackObserver = new FallbackObserver<>(this);
            this.errors = new ThrowableHolder();
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(upstream, d);
        }

        @Override
        public void onNext(T t) {
            // Fast path: moving from 0 to 1 means nobody else is emitting, so the item goes
            // straight downstream. If decrementAndGet then returns 0, no signal arrived meanwhile;
            // otherwise the loop drains what came in.
            if (compareAndSet(0, 1)) {
                downstream.onNext(t);
                if (decrementAndGet() == 0) {
                    return;
                }
            } else {
                // Slow path: the item is queued. Only the caller that moves the counter from 0
                // goes on to drain.
                getOrCreateQueue().offer(t);
                if (getAndIncrement() != 0) {
                    return;
                }
            }
            drainLoop();
        }

        @Override
        public void onError(Throwable e) {
            // When the error is accepted, the fallback is disposed and drain delivers the error.
            if (errors.tryAddError(e)) {
                DisposableHelper.dispose(fallbackObserver);
                drain();
            }
        }

        @Override
        public void onComplete() {
            // Completion is only delivered by drainLoop once the queue is empty and the fallback
            // has reached state 2.
            done = true;
            drain();
        }

        @Override
        public void dispose() {
            disposed = true;
            DisposableHelper.dispose(upstream);
            DisposableHelper.dispose(fallbackObserver);
            errors.reportUnhandled();
            // If no drain is running, this call clears the held references itself. Otherwise the
            // running loop sees disposed and clears them.
            if (getAndIncrement() == 0) {
                queue = null;
                item = null;
            }
        }

        @Override
        public boolean isDisposed() {
            // This reflects only the upstream reference, which onFallbackError also disposes.
            return DisposableHelper.isDisposed(upstream.get());
        }

        public void onFallbackComplete() {
            state = 2;
            drain();
        }

        public void onFallbackSuccess(T item) {
            if (compareAndSet(0, 1)) {
                downstream.onNext(item);
                state = 2;
            } else {
                // The item is written before the volatile write of state 1, so a drain that reads
                // state 1 also sees the item.
                this.item = item;
                state = 1;
                if (getAndIncrement() != 0) {
                    return;
                }
            }
            drainLoop();
        }

        public void onFallbackError(Throwable e) {
            if (errors.tryAddError(e)) {
                DisposableHelper.dispose(upstream);
                drain();
            }
        }

        public void drain() {
            if (getAndIncrement() == 0) {
                drainLoop();
            }
        }

        /**
         * missed starts at 1 and the counter is subtracted by it each time the queue runs dry. For
         * example, if the counter is 3 when the queue first empties, addAndGet(-1) gives 2 and the
         * loop runs again; the next empty pass does addAndGet(-2), which gives 0, and the loop
         * returns.
         */
        public void drainLoop() {
            Observer<? super T> observer = downstream;
            int missed = 1;
            for (;;) {
                if (disposed) {
                    item = null;
                    queue = null;
                    return;
                }
                // Errors are checked before any values, so a pending error drops the parked item
                // and any queued items.
                Throwable ex = errors.get();
                if (ex != null) {
                    item = null;
                    queue = null;
                    errors.emitToObserver(observer);
                    return;
                }
                int state = this.state;
                // In each pass, the parked fallback value goes out before queued upstream items.
                if (state == 1) {
                    T v = item;
                    item = null;
                    this.state = 2;
                    observer.onNext(v);
                    state = 2;
                }

                boolean d = done;
                SimplePlainQueue<T> q = queue;
                T v = q != null ? q.poll() : null;
                boolean empty = v == null;

                // Completing requires all three: upstream done, nothing polled and the fallback
                // finished.
                if (d && empty && state == 2) {
                    queue = null;
                    observer.onComplete();
                    return;
                }

                if (empty) {
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                } else {
                    observer.onNext(v);
                }
            }
        }

        /**
         * A single-producer queue fits here because upstream onNext calls arrive serially, and
         * only the drain owner polls.
         */
        public SimplePlainQueue<T> getOrCreateQueue() {
            SimplePlainQueue<T> q = queue;
            if (q == null) {
                // The queue is created lazily with capacity Observable.bufferSize(). It is only needed
                // when onNext misses the fast path.
                q = new SpscLinkedArrayQueue<>(Observable.bufferSize());
                queue = q;
            }
            return q;
        }

        /**
         * Holds the Maybe's disposable so the parent can dispose the fallback through
         * DisposableHelper, and forwards each fallback signal to the parent.
         */
        public static final class FallbackObserver<T> extends AtomicReference<Disposable>
                implements MaybeObserver<T> {


            private static final long serialVersionUID = -2935427570954647017L;
            public final SwitchIfEmptyObserver<T> parent;

            public FallbackObserver(SwitchIfEmptyObserver<T> parent) {
                this.parent = parent;
            }

            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.setOnce(this, d);
            }

            @Override
            public void onSuccess(T t) {
                parent.onFallbackSuccess(t);
            }

            @Override
            public void onError(Throwable e) {
                parent.onFallbackError(e);
            }

            @Override
            public void onComplete() {
                parent.onFallbackComplete();
            }
        }
    }
}
