/*
 * Drops items from the main source until the other source emits an item or completes, then relays
 * every later item. Both subscriptions share a two-slot ArrayCompositeDisposable, which is also
 * the downstream's Disposable, so disposing downstream cancels both. The other observer opens a
 * volatile gate that the main observer checks for each item until it sees the gate open. Errors
 * from either side, and main completion, dispose both subscriptions and go to a
 * SerializedObserver.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.disposables.ArrayCompositeDisposable;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SkipUntilObservable<T, U> extends AbstractObservableWithUpstream<T, T>
{
    public final ObservableSource<U> other;

    public SkipUntilObservable(ObservableSource<T> source, ObservableSource<U> other)
    {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer)
    {
        // Serializing is needed because the other source may signal an error on a different thread
        // from the main items.
        SerializedObserver<T> serializingObserver = new SerializedObserver<T>(observer);

        ArrayCompositeDisposable arbiter = new ArrayCompositeDisposable(2);

        serializingObserver.onSubscribe(arbiter);

        SkipUntilObservable.SkipUntilMainObserver<T> mainObserver = new SkipUntilObservable.SkipUntilMainObserver<T>(serializingObserver, arbiter);

        // The other source is subscribed first. For example, if main emits 1, 2, 3 and other emits
        // between 1 and 2, downstream gets 2 and 3.
        other.subscribe(new SkipUntilObservable.SkipUntilOtherObserver(arbiter, mainObserver, serializingObserver));

        upstream.subscribe(mainObserver);
    }

    public final class SkipUntilOtherObserver implements Observer<U>
    {
        public final ArrayCompositeDisposable arbiter;

        public final SkipUntilObservable.SkipUntilMainObserver<T> mainObserver;

        public final SerializedObserver<T> downstream;

        public Disposable otherDisposable;

        public SkipUntilOtherObserver(ArrayCompositeDisposable arbiter, SkipUntilObservable.SkipUntilMainObserver<T> mainObserver,
                               SerializedObserver<T> downstream)
        {
            this.arbiter = arbiter;
            this.mainObserver = mainObserver;
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d)
        {
            // A second onSubscribe is refused and its Disposable is disposed.
            if(DisposableHelper.validate(this.otherDisposable, d))
            {
                this.otherDisposable = d;
                arbiter.a(1, d);
            }
        }

        @Override
        public void onNext(U t)
        {
            // Only the first item matters, so the other source is cancelled as soon as it emits.
            otherDisposable.dispose();
            mainObserver.gateOpen = true;
        }

        @Override
        public void onError(Throwable t)
        {
            arbiter.dispose();
            downstream.onError(t);
        }

        @Override
        public void onComplete()
        {
            // Completing without an item also opens the gate, so main items are relayed from then
            // on.
            mainObserver.gateOpen = true;
        }
    }

    public static final class SkipUntilMainObserver<T> implements Observer<T>
    {
        public final Observer<? super T> downstream;

        public final ArrayCompositeDisposable arbiter;
        /**
         * Written by the other source and read by the main source, possibly on different threads.
         */
        public volatile boolean gateOpen;

        /**
         * Plain field used only by onNext; it caches an open gate so later items skip the volatile
         * read.
         */
        public boolean emitting;

        public Disposable upstream;

        public SkipUntilMainObserver(Observer<? super T> downstream, ArrayCompositeDisposable arbiter)
        {
            this.downstream = downstream;
            this.arbiter = arbiter;
        }

        @Override
        public void onSubscribe(Disposable d)
        {
            if(DisposableHelper.validate(this.upstream, d))
            {
                this.upstream = d;
                arbiter.a(0, d);
            }
        }

        @Override
        public void onNext(T t)
        {
            if(emitting)
            {
                downstream.onNext(t);
            }
            else
            {
                if(gateOpen)
                {
                    emitting = true;
                    downstream.onNext(t);
                }
            }
        }

        @Override
        public void onError(Throwable t)
        {
            arbiter.dispose();
            downstream.onError(t);
        }

        @Override
        public void onComplete()
        {
            arbiter.dispose();
            downstream.onComplete();
        }
    }
}
