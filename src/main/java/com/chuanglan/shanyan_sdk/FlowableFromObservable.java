/*
 * Adapts an ObservableSource into a Flowable. Each Flowable subscription subscribes once to the
 * source through a new ObservableSubscriber, which forwards every event to the Reactive Streams
 * Subscriber and turns cancel into dispose. Requests are not counted, so items reach the
 * subscriber as fast as the source emits them.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.core.Flowable;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class FlowableFromObservable<T> extends Flowable<T>{
    public final ObservableSource<T> observable;

    public FlowableFromObservable(ObservableSource<T> observable) {
        this.observable = observable;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        observable.subscribe(new ObservableSubscriber<>(subscriber));
    }

    public static final class ObservableSubscriber<T> implements Observer<T>, Subscription {
        public final Subscriber<? super T> subscriber;

        public Disposable disposable;

        public ObservableSubscriber(Subscriber<? super T> subscriber) {
            this.subscriber = subscriber;
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.disposable = d;
            // The disposable is stored before the subscriber sees this Subscription, so a cancel
            // made inside subscriber.onSubscribe can already dispose it.
            subscriber.onSubscribe(this);
        }

        @Override
        public void onNext(T t) {
            subscriber.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            subscriber.onError(e);
        }

        @Override
        public void onComplete() {
            subscriber.onComplete();
        }

        @Override
        public void request(long n) {

        }

        @Override
        public void cancel() {
            disposable.dispose();
        }
    }
}
