/*
 * Adapts a Reactive Streams Publisher into an RxJava Observable. Each subscription wraps the
 * Observer in a PublisherSubscriberAdapter and subscribes that to the source. The adapter hands
 * itself to the Observer as its Disposable and forwards every signal unchanged.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

public final class PublisherObservableAdapter<T> extends Observable<T> {

    public final Publisher<? extends T> source;

    public PublisherObservableAdapter(Publisher<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new PublisherSubscriberAdapter<T>(observer));
    }

    public static final class PublisherSubscriberAdapter<T>
            implements FlowableSubscriber<T>, Disposable {

        public final Observer<? super T> observer;

        public Subscription subscription;

        public PublisherSubscriberAdapter(Observer<? super T> observer) {
            this.observer = observer;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // The subscription is stored, forwarded and requested only when SubscriptionHelper.validate accepts s.
            if (SubscriptionHelper.validate(subscription, s)) {
                this.subscription = s;

                // The Observer gets this adapter as its Disposable before anything is requested,
                // so it can dispose from onSubscribe onward.
                observer.onSubscribe(this);

                // Requesting Long.MAX_VALUE lifts backpressure, since an Observer has no way to
                // request items itself.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            observer.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            observer.onError(t);
        }

        @Override
        public void onComplete() {
            observer.onComplete();
        }

        @Override
        public void dispose() {
            // Requires onSubscribe to have stored the subscription first; the CANCELLED marker set
            // next is what isDisposed checks.
            subscription.cancel();
            subscription = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return subscription == SubscriptionHelper.CANCELLED;
        }
    }

}
