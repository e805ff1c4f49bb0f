/*
 * Relays every upstream item to the downstream observer and completes it only once both the
 * upstream and a second Completable source have completed, in either order. An error from either
 * side disposes the other side's subscription and is passed on as the terminal error. One
 * TakeUntilObserver serves as the downstream's Disposable and as the upstream observer, and its
 * nested OtherObserver forwards the Completable's signals back to it. Both completion paths set
 * their own volatile flag and then check the other's, so the one that arrives second finishes the
 * stream.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.core.ObservableSource;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Relays the upstream items; completes only after both the upstream and the other source have completed.
 */
public final class ObservableTakeUntilCompletable<T> extends AbstractObservableWithUpstream<T, T> {

    /**
     * The second source. Its completion is needed before downstream completes, and its error ends
     * the stream early.
     */
    public final CompletableSource other;

    public ObservableTakeUntilCompletable(ObservableSource<T> source, CompletableSource other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // The same object receives upstream signals and is handed downstream as the Disposable, so
        // disposing it cancels both subscriptions.
        TakeUntilObserver<T> parent = new TakeUntilObserver<>(observer);

        // Downstream gets its Disposable before either source is subscribed, so it holds a handle
        // before any item or terminal signal can arrive.
        observer.onSubscribe(parent);

        upstream.subscribe(parent);
        // The other source is subscribed after the upstream. If it fails synchronously,
        // onOtherError can already dispose the upstream subscription.
        other.subscribe(parent.otherObserver);
    }

    /**
     * Shared by both sources. It passes itself, with its AtomicInteger state, and the errors
     * holder to every DrainUtils call, so emissions and terminal signals from the two sides go
     * through the same state.
     */
    public static final class TakeUntilObserver<T> extends AtomicInteger
        implements Observer<T>, Disposable {

        private static final long serialVersionUID = -4592979584110982903L;

        public final Observer<? super T> downstream;

        public final AtomicReference<Disposable> upstream;

        public final OtherObserver otherObserver;

        public final ThrowableHolder errors;

        /**
         * Set in onComplete before otherCompleted is read. With otherCompleted, it makes the later
         * of the two completions trigger the drain, e.g. upstream completes first: true and false
         * gives no drain, then the other completes and sees upstreamDone true.
         */
        public volatile boolean upstreamDone;

        public volatile boolean otherCompleted;

        public TakeUntilObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
            this.upstream = new AtomicReference<>();
            this.otherObserver = new OtherObserver(this);
            this.errors = new ThrowableHolder();
        }
        /**
         * Cancels both subscriptions, then hands the errors holder its reportUnhandled call.
         */
        @Override
        public void dispose() {
            DisposableHelper.dispose(upstream);
            DisposableHelper.dispose(otherObserver);
            errors.reportUnhandled();
        }

        @Override
        public boolean isDisposed() {
            // Reflects only the upstream reference, not the other source's subscription.
            return DisposableHelper.isDisposed(upstream.get());
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce lets the upstream Disposable be stored only once in this reference.
            DisposableHelper.setOnce(upstream, d);
        }

        @Override
        public void onNext(T value) {
            DrainUtils.emitToObserver(downstream, value, this, errors);
        }

        @Override
        public void onError(Throwable e) {
            // An upstream error first cancels the other source so it cannot signal after the
            // terminal error is drained.
            DisposableHelper.dispose(otherObserver);
            DrainUtils.drainObserverError(downstream, e, this, errors);
        }

        @Override
        public void onComplete() {
            upstreamDone = true;
            if (otherCompleted) {
                DrainUtils.drainObserver(downstream, this, errors);
            }
        }

        /**
         * Mirrors onError for the other source: the upstream is cancelled before the error is
         * drained downstream.
         */
        public void onOtherError(Throwable ex) {
            DisposableHelper.dispose(upstream);
            DrainUtils.drainObserverError(downstream, ex, this, errors);
        }

        public void onOtherComplete() {
            otherCompleted = true;
            if (upstreamDone) {
                DrainUtils.drainObserver(downstream, this, errors);
            }
        }

        /**
         * Holds the other source's Disposable in itself, so
         * DisposableHelper.dispose(otherObserver) in the parent cancels that subscription
         * directly.
         */
        public static final class OtherObserver extends AtomicReference<Disposable>
        implements CompletableObserver {

            private static final long serialVersionUID = -2935427570954647017L;

            public final TakeUntilObserver<?> parent;

            public OtherObserver(TakeUntilObserver<?> parent) {
                this.parent = parent;
            }

            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.setOnce(this, d);
            }

            @Override
            public void onComplete() {
                parent.onOtherComplete();
            }

            @Override
            public void onError(Throwable e) {
                parent.onOtherError(e);
            }
        }
    }
}
