/*
 * Resubscribes to a source after each error for as long as a handler-built signal stream says to.
 * Subscribing creates a serialized subject of errors and passes it to the handler. The returned
 * source is observed by InnerObserver before the first subscription to the upstream source. Each
 * upstream error is pushed into the subject instead of going downstream. Each onNext from the
 * handler's source triggers a new subscription, while its error or completion ends the downstream
 * after disposing the current attempt.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableRetryWhen<T> extends AbstractObservableWithUpstream<T, T> {
    /**
     * Receives the stream of upstream errors and returns a source whose items request a retry and
     * whose termination ends the sequence.
     */
    public final Function<? super Observable<Throwable>, ? extends ObservableSource<?>> retryHandler;
    public ObservableRetryWhen(ObservableSource<T> source,
            Function<? super Observable<Throwable>, ? extends ObservableSource<?>> handler) {
        super(source);
        this.retryHandler = handler;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // toSerialized makes the subject serialize calls to its on* methods across successive
        // attempts.
        Subject<Throwable> subject = PublishSubject.<Throwable>create().toSerialized();
        ObservableSource<?> other;
        try {
            // If the handler throws or returns null, fatal errors are rethrown; otherwise the
            // observer gets an empty disposable and the error, and the source is never subscribed.
            other = Objects.requireNonNull(retryHandler.apply(subject),
                    "The handler returned a null ObservableSource");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            EmptyDisposable.error(ex, observer);
            return;
        }
        RetryWhenObserver<T> parent = new RetryWhenObserver<T>(observer, subject, upstream);
        observer.onSubscribe(parent);
        // The handler's stream must be subscribed before the first attempt: the subject is a
        // PublishSubject, so an error pushed before anyone observes it would be dropped.
        other.subscribe(parent.innerObserver);
        parent.subscribeNext();
    }

    /**
     * The AtomicInteger base and resources are handed to DrainUtils on every emission and terminal
     * event. The separate wip counter only guards the resubscribe loop.
     */
    public static final class RetryWhenObserver<T> extends AtomicInteger implements Observer<T>, Disposable {

        private static final long serialVersionUID = 802743776666017014L;

        public final Observer<? super T> downstream;

        public final Subject<Throwable> signaller;

        public final ObservableSource<T> source;

        public final AtomicInteger wip;

        public final ThrowableHolder resources;

        public final RetryWhenObserver<T>.InnerObserver innerObserver;

        public final AtomicReference<Disposable> upstream;

        /**
         * Cleared on each error and set just before subscribing, so each retry signal starts at
         * most one new attempt.
         */
        public volatile boolean subscribed;

        public RetryWhenObserver(Observer<? super T> actual, Subject<Throwable> signaller,
                ObservableSource<T> source) {
            this.downstream = actual;
            this.signaller = signaller;
            this.source = source;
            this.wip = new AtomicInteger();
            this.resources = new ThrowableHolder();
            this.innerObserver = new InnerObserver();
            this.upstream = new AtomicReference<Disposable>();
        }

        @Override
        public void onSubscribe(Disposable value) {
            // Each new attempt's disposable takes the place of the previous one.
            DisposableHelper.replace(upstream, value);
        }

        @Override
        public void onNext(T value) {
            DrainUtils.emitToObserver(downstream, value, this, resources);
        }

        @Override
        public void onError(Throwable value) {
            // Clearing upstream and the subscribed flag before signalling matters: a retry fired
            // synchronously from signaller.onNext sees an idle state and subscribes again. The
            // error itself never reaches the downstream here.
            DisposableHelper.replace(upstream, null);
            subscribed = false;
            signaller.onNext(value);
        }

        @Override
        public void onComplete() {
            // Normal completion of an attempt ends the whole sequence, so the handler's
            // subscription is disposed first.
            DisposableHelper.dispose(innerObserver);
            DrainUtils.drainObserver(downstream, this, resources);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(upstream);
            DisposableHelper.dispose(innerObserver);
        }

        @Override
        public boolean isDisposed() {
            // Only the upstream reference is checked. After an error it holds null, which does not
            // count as disposed, so a pending retry can still proceed.
            return DisposableHelper.isDisposed(upstream.get());
        }

        /**
         * If an attempt is already running (subscribed is true), the loop in subscribeNext starts
         * nothing new.
         */
        public void innerNext() {
            subscribeNext();
        }

        public void innerError(Throwable ex) {
            // The current attempt is disposed before the handler's error is forwarded, so no
            // further source items reach the downstream.
            DisposableHelper.dispose(upstream);
            DrainUtils.drainObserverError(downstream, ex, this, resources);
        }

        public void innerComplete() {
            DisposableHelper.dispose(upstream);
            DrainUtils.drainObserver(downstream, this, resources);
        }

        /**
         * wip turns reentrant calls into extra loop turns. Trace: wip goes 0 to 1 and the source
         * is subscribed. It errors synchronously and the handler emits, so a nested call sees
         * getAndIncrement return 1 and exits. Back here decrementAndGet gives 1, so the loop runs
         * again and resubscribes without recursion.
         */
        public void subscribeNext() {
            if (wip.getAndIncrement() == 0) {
                for (;;) {
                    if (isDisposed()) {
                        return;
                    }
                    if (!subscribed) {
                        subscribed = true;
                        source.subscribe(this);
                    }
                    if (wip.decrementAndGet() == 0) {
                        break;
                    }
                }
            }
        }

        /**
         * Holds the handler source's disposable; setOnce accepts only the first one.
         */
        public final class InnerObserver extends AtomicReference<Disposable> implements Observer<Object> {

            private static final long serialVersionUID = 3254781284376480842L;

            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.setOnce(this, d);
            }

            @Override
            public void onNext(Object t) {
                innerNext();
            }

            @Override
            public void onError(Throwable e) {
                innerError(e);
            }

            @Override
            public void onComplete() {
                innerComplete();
            }
        }
    }
}
