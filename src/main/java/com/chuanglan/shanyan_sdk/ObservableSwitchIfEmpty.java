/*
 * Relays every item and error from the upstream source. When the upstream completes without items,
 * it subscribes the same observer to the fallback and relays that source instead.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Returns the source Observable if it is nonempty or switches to another
 * Observable.
 *
 * @param <T> the value type
 */
public final class ObservableSwitchIfEmpty<T> extends AbstractObservableWithUpstream<T, T> {
    public final ObservableSource<? extends T> fallback;

    public ObservableSwitchIfEmpty(ObservableSource<T> source, ObservableSource<? extends T> fallback) {
        super(source);
        this.fallback = fallback;
    }

    @Override
    public void subscribeActual(Observer<? super T> t) {
        SwitchIfEmptyObserver<T> parent = new SwitchIfEmptyObserver<>(t, fallback);
        // The downstream holds the sequential container, so disposing it cancels whichever source
        // is active at the time.
        t.onSubscribe(parent.disposables);
        upstream.subscribe(parent);
    }

    public static final class SwitchIfEmptyObserver<T> implements Observer<T> {
        public final Observer<? super T> downstream;

        public final ObservableSource<? extends T> fallback;

        public final SequentialDisposable disposables;

        public boolean mayEmpty;

        public SwitchIfEmptyObserver(Observer<? super T> actual, ObservableSource<? extends T> fallback) {
            this.downstream = actual;
            this.fallback = fallback;
            this.mayEmpty = true;
            this.disposables = new SequentialDisposable();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Called once for the upstream and again for the fallback; replaceResource swaps in
            // the new disposable without disposing the finished one.
            disposables.replaceResource(d);
        }

        @Override
        public void onNext(T value) {
            if (mayEmpty) {
                mayEmpty = false;
            }

            downstream.onNext(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            // Clearing the flag before subscribing sends the fallback's own completion downstream.
            // An empty upstream followed by an empty fallback therefore completes once instead of
            // subscribing again.
            if (mayEmpty) {
                mayEmpty = false;
                fallback.subscribe(this);
            } else {
                downstream.onComplete();
            }
        }
    }
}
