/*
 * Subscribes to the upstream source again each time it completes, until a set number of
 * subscriptions has run, and passes every value and error straight downstream. Each pass's
 * upstream Disposable is stored in a SequentialDisposable that is handed downstream first. A
 * disposed handle stops further passes. An AtomicInteger counter turns completions that arrive
 * during subscribe into loop turns instead of nested calls.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Repeatedly subscribes to the source and relays its values either
 * indefinitely or a fixed number of times.
 *
 * @param <T> the element type
 */
public final class RepeatObservable<T> extends AbstractObservableWithUpstream<T, T> {
    /**
     * Total number of subscriptions to the source. Long.MAX_VALUE repeats without end.
     */
    public final long count;

    public RepeatObservable(Observable<T> source, long count) {
        super(source);

        this.count = count;
    }

    @Override
    public void subscribeActual(Observer<? super T> s) {
        SequentialDisposable d = new SequentialDisposable();
        s.onSubscribe(d);

        long c = count;
        // The first pass starts at once, so one less is kept for resubscribing. With count 3,
        // remaining is 2: the completions see r as 2, then 1 (both resubscribe), then 0, which
        // completes downstream after three passes.
        long count = c == Long.MAX_VALUE ? Long.MAX_VALUE : c - 1;

        RepeatObserver<T> rs = new RepeatObserver<T>(s, count, d, upstream);
        rs.subscribeNext();
    }

    public static final class RepeatObserver<T> extends AtomicInteger implements Observer<T> {

        private static final long serialVersionUID = -7098360935104053232L;
        public final Observer<? super T> downstream;
        public final SequentialDisposable sd;
        public final ObservableSource<? extends T> source;
        public long remaining;

        public RepeatObserver(Observer<? super T> actual, long count, SequentialDisposable sd,
                       ObservableSource<? extends T> source) {
            this.downstream = actual;
            this.sd = sd;
            this.source = source;
            this.remaining = count;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Each new pass replaces the previous pass's Disposable in sd, and sd is the handle
            // given to downstream.
            sd.setResource(d);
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
            long r = remaining;
            // Long.MAX_VALUE is never decremented, so an unbounded repeat keeps r nonzero forever.
            if (r != Long.MAX_VALUE) {
                remaining = r - 1;
            }
            if (r != 0) {
                subscribeNext();
            } else {
                downstream.onComplete();
            }
        }

        public void subscribeNext() {
            // Only the call that moves the counter from 0 runs the loop. A source that completes
            // synchronously inside source.subscribe calls back in here, raises the counter and
            // returns, and the running loop then subscribes again. The stack stays flat however
            // many passes run.
            if (getAndIncrement() == 0) {
                int missed = 1;
                for (;;) {

                    if (sd.isDisposed()) {
                        return;
                    }

                    source.subscribe(this);

                    // Subtracts the requests already served. A nonzero result means completions
                    // came in during the last subscribe, so the loop goes around again.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                }
            }
        }
    }
}
