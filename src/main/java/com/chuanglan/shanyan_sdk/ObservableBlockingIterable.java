/*
 * Exposes an ObservableSource as an Iterable that returns the most recent item rather than waiting
 * for new ones. Each iterator() call subscribes a fresh BlockingSubscriber, which stores only the
 * latest notification, starting with the default value, in one volatile field. The iterator reads
 * that field: hasNext stays true until completion is seen, and next returns the stored value or
 * throws the stored error.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.internal.util.NotificationLite;

import io.reactivex.rxjava3.core.ObservableSource;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ObservableBlockingIterable<T> implements Iterable<T> {

    public final T defaultValue;
    public final ObservableSource<T> source;

    public ObservableBlockingIterable(ObservableSource<T> source, T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }

    @Override
    public Iterator<T> iterator() {
        BlockingSubscriber<T> subscriber = new BlockingSubscriber<T>(defaultValue);
        // Subscribing before the iterator is created means items emitted during subscribe already
        // replace the default.
        source.subscribe(subscriber);
        return subscriber.createIterator();
    }

    public static final class BlockingSubscriber<T> extends StartableObserver<T> {
        public volatile Object value;

        public BlockingSubscriber(T defaultValue) {
            value = NotificationLite.next(defaultValue);
        }

        public BlockingSubscriber<T>.SubscriberIterator createIterator() {
            return new SubscriberIterator();
        }

        @Override
        public void onNext(T t) {
            value = NotificationLite.next(t);
        }

        @Override
        public void onError(Throwable e) {
            value = NotificationLite.error(e);
        }

        @Override
        public void onComplete() {
            value = NotificationLite.complete();
        }

        public final class SubscriberIterator implements Iterator<T> {

            public Object current;

            @Override
            public boolean hasNext() {
                // Snapshots the field so the following next reports the same notification even if
                // events arrive in between; an error counts as having a next element.
                Object o = current = value;
                return !NotificationLite.isComplete(o);
            }

            @Override
            public T next() {
                try {
                    Object o = current;
                    // When next is called without hasNext, it reads the latest notification
                    // directly.
                    if (o == null) {
                        o = value;
                        current = o;
                    }
                    if (NotificationLite.isComplete(o)) {
                        throw new NoSuchElementException();
                    }
                    if (NotificationLite.isError(o)) {
                        throw ExceptionHelper.wrapOrThrow(NotificationLite.getError(o));
                    }
                    return NotificationLite.getValue(o);
                } finally {
                    // Clearing the snapshot makes every next consume it, so the following call
                    // reads the field afresh.
                    current = null;
                }
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Read only iterator");
            }
        }
    }
}
