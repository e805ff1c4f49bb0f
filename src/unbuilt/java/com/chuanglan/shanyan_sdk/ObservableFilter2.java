/*
 * Observable operator that passes on only the items a predicate accepts. subscribeActual wraps the
 * downstream observer in FilterObserver and subscribes that to the upstream. Without fusion,
 * onNext tests each item and forwards the ones that pass. Once fused, onNext only signals the
 * consumer, which pulls items through poll, where the same predicate drops rejected ones.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.observers.BasicFuseableObserver;

import io.reactivex.rxjava3.annotations.Nullable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Predicate;

public final class ObservableFilter2<T> extends AbstractObservableWithUpstream<T, T> {
    public final Predicate<? super T> predicate;
    public ObservableFilter2(ObservableSource<T> source,
                            Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        upstream.subscribe(new FilterObserver<T>(observer, predicate));
    }

    public static final class FilterObserver<T> extends BasicFuseableObserver<T, T> {
        public final Predicate<? super T> predicate;
        public FilterObserver(Observer<? super T> downstream, Predicate<? super T> predicate) {
            super(downstream);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            // NONE means no fusion, so each item is tested here; a predicate exception goes to
            // fail and this item is not forwarded.
            if(sourceMode == NONE) {
                boolean b;
                try {
                    b = predicate.test(t);
                } catch (Throwable ex) {
                    fail(ex);
                    return;
                }
                if(b) {
                    downstream.onNext(t);
                }
            } else {
                // In fused mode the item waits in the queue, so null only prompts the downstream
                // to call poll.
                downstream.onNext(null);
            }
        }

        @Nullable
        @Override
        public T poll() throws Throwable {
            for(;;) {
                T v = queue.poll();
                // null means the queue is empty for now; rejected items are dropped and the loop
                // keeps pulling, while a predicate exception propagates to the caller of poll.
                if(v == null || predicate.test(v)) {
                    return v;
                }
            }
        }

        @Override
        public int requestFusion(int mode) {
            // The fusion mode is decided by transitiveBoundaryFusion, which refuses a request
            // carrying the boundary flag so the predicate keeps running on the upstream thread;
            // whichever mode it sets selects the onNext branch above.
            return transitiveBoundaryFusion(mode);
        }
    }
}
