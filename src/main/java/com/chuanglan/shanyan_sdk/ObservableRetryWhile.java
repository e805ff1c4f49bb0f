/*
 * An Observable operator that resubscribes to its upstream after an error while a retry budget
 * remains and a predicate accepts the error. subscribeActual gives downstream one
 * SequentialDisposable, and a RetryObserver then subscribes itself to the source, storing each new
 * upstream Disposable in that same container. On error the observer spends one retry, asks the
 * predicate, and either resubscribes or passes the error down; values and completion go straight
 * through. The AtomicInteger counter turns resubscribe into a loop, so a retry requested during a
 * synchronous subscribe runs again in the loop instead of nesting a call.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.exceptions.CompositeException;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 订阅这个Observable,当它发出的任何事件包含任何的错误事件时,重试.
 */
public final class ObservableRetryWhile<T> extends AbstractObservableWithUpstream<T, T> {
    
    /**
     * The number of retries allowed. Long.MAX_VALUE is never decremented, so it means no limit.
     */
    public final long times;
    
    /**
     * 在什么情形下重试.
     */
    public final Predicate<? super Throwable> shouldRetry;
    
    /**
     * Create an observable with the specified upstream source.
     * 表达在什么情形下重试.
     *
     * @param source upstream 源.
     */
    public ObservableRetryWhile(final Observable<T> source,
        final long times, final Predicate<? super Throwable> shouldRetry) {
        super(source);
        this.shouldRetry = shouldRetry;
        this.times = times;
    }
    
    @Override
    public void subscribeActual(final Observer<? super T> observer) {
        
        final SequentialDisposable serial = new SequentialDisposable();
        // Downstream gets the container before any subscription, so it can dispose at any time;
        // the loop in resubscribe stops once the container is disposed.
        observer.onSubscribe(serial);
        
        final RetryObserver<T> resub = new RetryObserver<>(observer, times,
            shouldRetry, serial, upstream);
        resub.resubscribe();
        
    }
    
    /**
     * 尝试对源进行转发.
     */
    public static final class RetryObserver<T> extends AtomicInteger implements Observer<T> {
        
        private static final long serialVersionUID = -7098360935104053232L;
        
        public final Observer<? super T> downstream;
        
        public final Predicate<? super Throwable> predicate;
        
        public final SequentialDisposable serial;
        
        public final ObservableSource<? extends T> source;
        
        /**
         * Retries still allowed. Only onError changes it, and values that arrive do not restore
         * it.
         */
        public long remaining;
        
        /**
         * Constructor.
         *
         * @param downstream 下层的观察者.
         * @param remaining 剩余的次数.
         * @param serial Disposable.
         * @param source 源.
         */
        public RetryObserver(final Observer<? super T> downstream, final long remaining,
            final Predicate<? super Throwable> predicate,
            final SequentialDisposable serial,
            final ObservableSource<? extends T> source) {
            this.downstream = downstream;
            this.serial = serial;
            this.source = source;
            this.predicate = predicate;
            this.remaining = remaining;
        }
        
        /**
         * 重新订阅.
         */
        public void resubscribe() {
            // Only the first caller runs the loop; calls made meanwhile raise the counter so it loops again.
            if (getAndIncrement() == 0) {
                // Example: a source that errors synchronously calls onError and then resubscribe
                // inside subscribe. That inner call only raises the counter to 2; the outer loop
                // subtracts 1, sees 1, and subscribes again.
                int missed = 1;
                do {
                    if (serial.isDisposed()) {
                        return;
                    }
                    
                    source.subscribe(this);
                    
                    missed = addAndGet(-missed);
                } while (missed != 0);
            }
        }
        
        @Override
        public void onComplete() {
            downstream.onComplete();
        }
        
        @Override
        public void onError(final Throwable rx2UpstreamError) {
            long r = remaining;
            // r is the budget before this error. With times 2, the first and second consecutive
            // errors see 2 and 1 and retry, and the third sees 0 and goes downstream.
            if (r != Long.MAX_VALUE) {
                remaining = r - 1;
            }
            if (r == 0) {
                downstream.onError(rx2UpstreamError);
            } else {
                
                boolean b;
                try {
                    // If the predicate itself fails, the sequence ends with a CompositeException
                    // holding both errors.
                    b = predicate.test(rx2UpstreamError);
                } catch (final Throwable exc) {
                    // Fatal errors are rethrown instead of being wrapped and sent downstream.
                    Exceptions.throwIfFatal(exc);
                    downstream.onError(new CompositeException(rx2UpstreamError, exc));
                    return;
                }
                if (!b) {
                    downstream.onError(rx2UpstreamError);
                    return;
                }
                
                resubscribe();
            }
            
        }
        
        @Override
        public void onNext(final T t) {
            downstream.onNext(t);
        }
        
        @Override
        public void onSubscribe(final Disposable disposable) {
            // Each resubscription replaces the upstream Disposable held in the container shared
            // with downstream.
            serial.setResource(disposable);
        }
        
    }
    
}
