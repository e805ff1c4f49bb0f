/*
 * Re-subscribes to the upstream source each time it completes, until the BooleanSupplier returns
 * true; then it completes downstream. subscribeActual hands the observer one SequentialDisposable
 * before anything else, so disposing it cancels whichever upstream round is current. Each new
 * round swaps itself into that holder through onSubscribe. resubscribe uses the AtomicInteger as a
 * work counter, so a source that completes synchronously inside subscribe loops instead of
 * recursing. Errors from the source, or from the condition, end the sequence downstream.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.BooleanSupplier;

import java.util.concurrent.atomic.AtomicInteger;

public final class RepeatUntilObservable<T> extends AbstractObservableWithUpstream<T, T> {
    public final BooleanSupplier until;

    public RepeatUntilObservable(Observable<T> source, BooleanSupplier until) {
        super(source);
        this.until = until;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // Created and passed downstream first, so the observer can dispose even before the first
        // upstream round starts.
        SequentialDisposable subscription = new SequentialDisposable();
        observer.onSubscribe(subscription);

        RepeatUntilObserver<T> ros = new RepeatUntilObserver<T>(observer, until, subscription, upstream);
        ros.resubscribe();
    }

    public static final class RepeatUntilObserver<T> extends AtomicInteger implements Observer<T> {

        private static final long serialVersionUID = -7098360935104053232L;

        public final Observer<? super T> downstream;

        public final SequentialDisposable disposables;

        public final ObservableSource<? extends T> source;

        public final BooleanSupplier condition;

        public RepeatUntilObserver(Observer<? super T> actual, BooleanSupplier until, SequentialDisposable sd, ObservableSource<? extends T> source) {
            this.downstream = actual;
            this.disposables = sd;
            this.source = source;
            this.condition = until;
        }

        @Override
        public void onSubscribe(Disposable s) {
            // Replaces the previous round's disposable in the shared holder, so a dispose from
            // downstream reaches the subscription running now.
            disposables.replace(s);
        }

        @Override
        public void onNext(T value) {
            downstream.onNext(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            boolean b;
            try {
                // The condition is checked only after a completion, so the source is always
                // subscribed at least once. A true result stops repeating.
                b = condition.getAsBoolean();
            } catch (Throwable e) {
                // Fatal errors are rethrown here. Any other failure of the condition is sent
                // downstream as the terminal error.
                Exceptions.throwIfFatal(e);
                downstream.onError(e);
                return;
            }

            if (b) {
                downstream.onComplete();
            } else {
                resubscribe();
            }
        }

        // subscribes again; calls that arrive while a subscription is running are replayed by the loop
        public void resubscribe() {
            // Example: the counter goes from 0 to 1 and this call subscribes. If the source
            // completes synchronously, the nested resubscribe raises the counter to 2 and returns
            // at once. addAndGet(-1) then leaves 1, so the loop subscribes again. Once a round
            // returns with no nested request, the count falls to 0 and the loop exits.
            if (getAndIncrement() == 0) {
                int missed = 1;
                for (;;) {
                    source.subscribe(this);
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                }
            }
        }
    }
}
