/*
 * Counts the items an upstream source emits and, once it completes, passes that single total
 * downstream as a Long. subscribeActual wraps each subscriber in a CountObserver. The
 * CountObserver drops every item while incrementing its counter, forwards errors without any
 * count, and on completion emits the total followed by onComplete. Disposing the CountObserver
 * disposes the upstream.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ObservableCount<T> extends AbstractObservableWithUpstream<T, Long> {

    public ObservableCount(ObservableSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer<? super Long> t) {
        upstream.subscribe(new CountObserver(t));
    }

    public static final class CountObserver implements Observer<Object>, Disposable {
        public final Observer<? super Long> downstream;

        public Disposable upstream;
        public long count;

        public CountObserver(Observer<? super Long> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The upstream is accepted only if none was set before; the downstream then gets this
            // observer as its Disposable, so its dispose calls reach the upstream.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object t) {

            // Items are not forwarded, only tallied; for example three items followed by
            // completion give the downstream 3L.
            count++;
        }

        @Override
        public void onError(Throwable t) {

            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // The count is emitted only on completion, so a source that errors or never completes
            // yields no count.
            downstream.onNext(count);

            downstream.onComplete();
        }
    }
}
