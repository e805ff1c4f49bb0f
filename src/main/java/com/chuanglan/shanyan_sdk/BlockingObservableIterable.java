package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.util.BlockingHelper;

import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.core.Notification;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.ObservableSource;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Wraps a source emitting T into an Iterable that blocks until an event
 * is available from the source.
 *
 * @param <T> the value type
 */
public final class BlockingObservableIterable<T> implements Iterable<T> {
    public final ObservableSource<T> source;

    public BlockingObservableIterable(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public Iterator<T> iterator() {
        BlockingObservableIterator<T> it = new BlockingObservableIterator<T>();

        // The subscription starts as soon as the iterator is created, so events can arrive before
        // the first hasNext call.
        Observable.wrap(source).materialize().subscribe(it);

        return it;
    }

    /**
     * An iterator that subscribes to the materialized source and returns its events via
     * the Iterator interface. Only the latest pending notification is kept.
     * <p>
     * <p>The remove method is not supported. The iterator rethrows any error received
     * from the source.
     *
     * @param <T> the value type to iterate over
     */
    public static final class BlockingObservableIterator<T> extends DisposableObserver<Notification<T>> implements Iterator<T> {
        public final Semaphore available = new Semaphore(0);
        public final AtomicReference<Notification<T>> notification = new AtomicReference<Notification<T>>();

        /**
         * We keep a possible exception here to rethrow it on consecutive hasNext/next calls.
         */
        public Notification<T> latest;

        @Override
        public boolean hasNext() {
            // A stored error is thrown again on every later call, not only the first.
            if (latest != null && latest.isOnError()) {
                throw ExceptionHelper.wrapOrThrow(latest.getError());
            }
            if (latest == null) {
                try {
                    BlockingHelper.verifyNonBlocking();
                    available.acquire();
                } catch (InterruptedException ex) {
                    // After an interrupt the subscription is disposed and the interrupt is kept in
                    // latest. Later calls then throw it again instead of blocking.
                    dispose();
                    latest = Notification.createOnError(ex);
                    throw ExceptionHelper.wrapOrThrow(ex);
                }
                // Emptying the slot makes the next onNext release a new permit.
                Notification<T> n = notification.getAndSet(null);
                latest = n;
                if (n.isOnError()) {
                    throw ExceptionHelper.wrapOrThrow(n.getError());
                }
            }
            return latest.isOnNext();
        }

        @Override
        public T next() {
            if (hasNext()) {
                T v = latest.getValue();
                // Clearing latest makes the next hasNext wait for a fresh notification.
                latest = null;
                return v;
            }
            throw new NoSuchElementException();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Read-only iterator.");
        }

        @Override
        public void onNext(Notification<T> t) {
            // A permit is released only when the slot was empty, so permits never outnumber
            // pending notifications.
            if (notification.getAndSet(t) == null) {
                available.release();
            }
        }

        @Override
        public void onError(Throwable t) {
            RxJavaPlugins.onError(t);
        }

        @Override
        public void onComplete() {
            // ignored
        }
    }
}
