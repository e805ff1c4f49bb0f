/*
 * Connectable operator that shares one subscription to source among the observers present when
 * each item arrives; it keeps no buffer, so a late observer sees only later items. current holds
 * the active ReplayObserver, and connect and subscribeActual install a new one with compareAndSet.
 * Only the first connect on a given ReplayObserver subscribes it to source. Each ReplayObserver
 * keeps its observers in a copy-on-write array that it swaps to TERMINATED on error, completion or
 * dispose; observers added after that receive the stored terminal event. disconnect clears current
 * once it is disposed, so a later connect starts over.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.fuseable.HasUpstreamObservableSource;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A connectable observable which shares a single subscription to the source among all current Observers.
 * @param <T> the value type
 */
public final class ReplayObservable<T> extends ConnectableSource<T>
implements HasUpstreamObservableSource<T> {
    public final ObservableSource<T> source;

    /**
     * The same reference is given to every ReplayObserver as parent, so dispose can remove itself
     * from here.
     */
    public final AtomicReference<ReplayObserver<T>> current;


    public ReplayObservable(ObservableSource<T> source) {
        this.source = source;
        this.current = new AtomicReference<ReplayObserver<T>>();
    }

    @Override
    public void connect(Consumer<? super Disposable> connection) {
        boolean doConnect;
        ReplayObserver<T> ps;
        // Another thread may swap current first, in which case the loop reads it again and
        // retries.
        for (;;) {
            ps = current.get();
            // A terminated or disposed observer is replaced, so connecting after completion
            // subscribes to source again.
            if (ps == null || ps.isDisposed()) {
                ReplayObserver<T> u = new ReplayObserver<T>(current);
                if (!current.compareAndSet(ps, u)) {
                    continue;
                }

                ps = u;
            }

            // only the first connect of a connection subscribes to the source
            doConnect = !ps.connected.get() && ps.connected.compareAndSet(false, true);
            break;
        }

        try {
            // The caller receives the Disposable before source.subscribe, so it can cancel even if
            // the source emits synchronously.
            connection.accept(ps);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // Fatal errors are rethrown as they are, checked exceptions come back wrapped, and
            // source is not subscribed.
            throw ExceptionHelper.wrapOrThrow(ex);
        }

        if (doConnect) {
            source.subscribe(ps);
        }
    }

    @Override
    public void disconnect() {
        ReplayObserver<T> ps = current.get();
        // Only a disposed observer is cleared, so a live connection stays in place.
        if (ps != null && ps.isDisposed()) {
            current.compareAndSet(ps, null);
        }
    }

    @Override
    public ObservableSource<T> source() {
        return source;
    }

    @Override
    public void subscribeActual(Observer<? super T> child) {
        ReplayObserver<T> ps;
        for (;;) {
            ps = current.get();
            // Unlike connect, only null creates a new observer here; a terminated one is reused,
            // and add then fails so the child gets its terminal event.
            if (ps == null) {
                ReplayObserver<T> u = new ReplayObserver<T>(current);
                if (!current.compareAndSet(ps, u)) {
                    continue;
                }

                ps = u;
            }
            break;
        }

        ReplayDisposable<T> inner = new ReplayDisposable<T>(child, ps);
        // onSubscribe runs before add so the child can dispose at once; that dispose finds nothing
        // to remove, so the isDisposed check after add removes it.
        child.onSubscribe(inner);
        if (ps.add(inner)) {
            if (inner.isDisposed()) {
                ps.remove(inner);
            }
        } else {
            // A null error means the source completed.
            Throwable ex = ps.error;
            if (ex != null) {
                child.onError(ex);
            } else {
                child.onComplete();
            }
        }
    }

    public static final class ReplayObserver<T>
    extends AtomicReference<ReplayDisposable<T>[]>
    implements Observer<T>, Disposable {


        private static final long serialVersionUID = -3251430252873581268L;

        /**
         * EMPTY and TERMINATED are both zero-length but are told apart by identity: EMPTY means no
         * observers yet, while TERMINATED means add must fail.
         */
        @SuppressWarnings("rawtypes")
        public static final ReplayDisposable[] EMPTY = new ReplayDisposable[0];
        @SuppressWarnings("rawtypes")
        public static final ReplayDisposable[] TERMINATED = new ReplayDisposable[0];

        public final AtomicReference<ReplayObserver<T>> parent;

        public final AtomicReference<Disposable> upstream;

        /**
         * Flipped once by connect, so later connects on the same observer do not subscribe again.
         */
        public final AtomicBoolean connected;

        /**
         * Written before the array becomes TERMINATED, so a subscriber that finds TERMINATED in
         * add can read it.
         */
        public Throwable error;

        @SuppressWarnings("unchecked")
        public ReplayObserver(AtomicReference<ReplayObserver<T>> parent) {
            this.connected = new AtomicBoolean();
            this.parent = parent;
            this.upstream = new AtomicReference<Disposable>();
            lazySet(EMPTY);
        }

        /**
         * Copies the array into one a slot longer with inner last, for example [a, b] becomes [a,
         * b, inner], and retries if another thread swapped it in between.
         */
        public boolean add(ReplayDisposable<T> inner) {
            for (;;) {
                ReplayDisposable<T>[] a = get();
                if (a == TERMINATED) {
                    return false;
                }

                int n = a.length;
                @SuppressWarnings("unchecked")
                ReplayDisposable<T>[] b = new ReplayDisposable[n + 1];
                System.arraycopy(a, 0, b, 0, n);
                b[n] = inner;
                if (compareAndSet(a, b)) {
                    return true;
                }
            }
        }

        /**
         * Removing b from [a, b, c] copies a, then c into index 1, giving [a, c]; a length of 0
         * covers both EMPTY and TERMINATED, so removal after termination does nothing.
         */
        public void remove(ReplayDisposable<T> inner) {
            for (;;) {
                ReplayDisposable<T>[] a = get();
                int n = a.length;
                if (n == 0) {
                    return;
                }

                int j = -1;

                for (int i = 0; i < n; i++) {
                    if (a[i] == inner) {
                        j = i;
                        break;
                    }
                }

                if (j < 0) {
                    return;
                }

                ReplayDisposable<T>[] b;

                if (n == 1) {
                    b = EMPTY;
                } else {
                    b = new ReplayDisposable[n - 1];
                    System.arraycopy(a, 0, b, 0, j);
                    System.arraycopy(a, j + 1, b, j, n - j - 1);
                }
                if (compareAndSet(a, b)) {
                    return;
                }
            }
        }

        @Override
        public void dispose() {
            // TERMINATED is set first so that later add calls fail; current is cleared only if it
            // still points at this observer.
            getAndSet(TERMINATED);
            parent.compareAndSet(ReplayObserver.this, null);
            DisposableHelper.dispose(upstream);
        }

        @Override
        public boolean isDisposed() {
            return get() == TERMINATED;
        }

        @Override
        public void onSubscribe(Disposable s) {
            DisposableHelper.setOnce(this.upstream, s);
        }

        @Override
        public void onNext(T t) {
            // Iterates the array read at that moment, so an observer added during the loop waits
            // for the next item.
            for (ReplayDisposable<T> rd : get()) {
                rd.downstream.onNext(t);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onError(Throwable e) {
            // Once upstream is DISPOSED, through dispose or an earlier terminal event, the error
            // goes to RxJavaPlugins.onError instead.
            if (upstream.get() != DisposableHelper.DISPOSED) {
                error = e;
                upstream.lazySet(DisposableHelper.DISPOSED);
                // getAndSet returns the observers present at termination, and each of them is
                // notified once.
                for (ReplayDisposable<T> rd : getAndSet(TERMINATED)) {
                    rd.downstream.onError(e);
                }
            } else {
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onComplete() {
            // Marking upstream DISPOSED sends any later onError to RxJavaPlugins.
            upstream.lazySet(DisposableHelper.DISPOSED);
            for (ReplayDisposable<T> rd : getAndSet(TERMINATED)) {
                rd.downstream.onComplete();
            }
        }
    }

    /**
     * Holds its ReplayObserver as its value, and null means disposed.
     */
    public static final class ReplayDisposable<T>
    extends AtomicReference<ReplayObserver<T>>
    implements Disposable {


        private static final long serialVersionUID = 7463222674719692880L;

        public final Observer<? super T> downstream;

        public ReplayDisposable(Observer<? super T> actual, ReplayObserver<T> parent) {
            this.downstream = actual;
            this.lazySet(parent);
        }

        @Override
        public void dispose() {
            // getAndSet ensures remove runs at most once even when dispose is called concurrently.
            ReplayObserver<T> p = getAndSet(null);
            if (p != null) {
                p.remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return get() == null;
        }

    }
}
