/*
 * A single enum value that can act as observer, subscriber, subscription or disposable for every
 * RxJava source type while ignoring all values. Both onSubscribe overloads reject the upstream at
 * once by disposing or cancelling it, and isDisposed reports true from the start.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import org.reactivestreams.Subscription;

/**
 * 空操作观察者.
 */
public enum EmptyObserver
    implements FlowableSubscriber<Object>, Observer<Object>, MaybeObserver<Object>,
    SingleObserver<Object>, CompletableObserver, Subscription, Disposable {
    
    /**
     * The singleton instance.
     */
    INSTANCE;
    
    /**
     * The unchecked cast holds at runtime because every method takes Object and none returns a T.
     */
    @SuppressWarnings("unchecked")
    public static <T> Observer<T> getInstance() {
        return (Observer<T>) INSTANCE;
    }
    
    @Override
    public void cancel() {
        // no-op
    }
    
    @Override
    public void dispose() {
        // no-op
    }
    
    @Override
    public boolean isDisposed() {
        return true;
    }
    
    @Override
    public void onComplete() {
        // no-op
    }
    
    @Override
    public void onError(final Throwable exc) {
        // Errors are not dropped; they go to RxJavaPlugins.
        RxJavaPlugins.onError(exc);
    }
    
    @Override
    public void onNext(final Object value) {
        // no-op
    }
    
    @Override
    public void onSubscribe(final Disposable disposable) {
        // Disposing right away tells the source that no events are wanted.
        disposable.dispose();
    }
    
    @Override
    public void onSubscribe(final Subscription subscription) {
        subscription.cancel();
    }
    
    @Override
    public void onSuccess(final Object value) {
        // no-op
    }
    
    @Override
    public void request(final long length) {
        // no-op
    }
    
}
