/*
 * Delays subscribing to source until other signals. The first item or completion from other
 * triggers one subscription to source, whose events then pass straight to the downstream observer.
 * An error from other before that point goes downstream instead, and source is never subscribed.
 * One holder is given to the downstream at the start and receives first other's disposable, then
 * source's.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** Subscribes to {@code source} once {@code other} emits an item or completes. */
public final class ObservableSubscribeAfter<T, U> extends Observable<T> {

    public final ObservableSource<? extends T> source;
    public final ObservableSource<U> other;

    public ObservableSubscribeAfter(ObservableSource<? extends T> source, ObservableSource<U> other) {
        this.source = source;
        this.other = other;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        SequentialDisposable s = new SequentialDisposable();
        observer.onSubscribe(s);

        OtherObserver os = new OtherObserver(s, observer);
        other.subscribe(os);
    }

    public final class OtherObserver implements Observer<U> {
        public final SequentialDisposable serial;
        public final Observer<? super T> downstream;

        public boolean done;

        private Disposable otherUpstream;

        public OtherObserver(SequentialDisposable s, Observer<? super T> actual) {
            this.serial = s;
            this.downstream = actual;
        }

        @Override
        public void onSubscribe(Disposable d) {
            otherUpstream = d;
            serial.replaceResource(d);
        }

        @Override
        public void onNext(U t) {
            // The first item counts as completion, and the done flag turns later items and the
            // real completion into no-ops, so source is subscribed at most once.
            onComplete();
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                // After source was triggered or an error was delivered, a further error cannot
                // reach the downstream again, so it goes to the global RxJava error handler.
                RxJavaPlugins.onError(e);
                return;
            }
            done = true;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            source.subscribe(new SourceObserver());
        }

        public final class SourceObserver implements Observer<T> {
            @Override
            public void onSubscribe(Disposable d) {
                // Stops other once source is live. otherUpstream is already set because other's
                // onSubscribe comes before its onNext or onComplete.
                otherUpstream.dispose();
                serial.replaceResource(d);
            }

            @Override
            public void onNext(T t) {
                downstream.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                downstream.onError(e);
            }

            @Override
            public void onComplete() {
                downstream.onComplete();
            }
        }
    }
}
