/*
 * Emits the integers from start up to, but not including, start + count, then completes. Each
 * subscription gets its own RangeDisposable. That disposable either pushes the values itself in
 * run or, when the observer asks for synchronous fusion, lets the observer pull them through poll.
 * Its atomic integer state is 0 while active and 1 once it has been disposed, cleared or finished.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.observers.BasicIntQueueDisposable;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.annotations.Nullable;
import io.reactivex.rxjava3.core.Observer;

/**
 * Emits a range of integer values.
 */
public final class RangeObservable extends Observable<Integer> {
    public final int start;
    public final long end;

    public RangeObservable(int start, int count) {
        this.start = start;
        // Computed as a long so that start plus count cannot wrap; for example, start 5 and count
        // 3 give end 8 and the values 5, 6, 7.
        this.end = (long) start + count;
    }

    @Override
    public void subscribeActual(Observer<? super Integer> observer) {
        RangeDisposable disposable = new RangeDisposable(observer, start, end);
        // onSubscribe comes first so the observer can request fusion or dispose before run emits
        // anything.
        observer.onSubscribe(disposable);
        disposable.run();
    }

    public static final class RangeDisposable extends BasicIntQueueDisposable<Integer> {

        private static final long serialVersionUID = 396518478098735504L;

        public final Observer<? super Integer> observer;

        public final long end;

        public long index;

        public boolean fusionEnabled;

        public RangeDisposable(Observer<? super Integer> observer, long index, long end) {
            this.observer = observer;
            this.index = index;
            this.end = end;
        }

        @Nullable
        @Override
        public Integer poll() {
            // Once index reaches end, poll returns null and marks the state finished, which ends a
            // fused consumer's pull loop.
            long i = index;
            if (i != end) {
                index = i + 1;
                return (int) i;
            }
            lazySet(1);
            return null;
        }

        @Override
        public void clear() {
            index = end;
            lazySet(1);
        }

        @Override
        public void dispose() {
            set(1);
        }

        @Override
        public boolean isDisposed() {
            return get() != 0;
        }

        @Override
        public boolean isEmpty() {
            return index == end;
        }

        @Override
        public int requestFusion(int mode) {
            // only synchronous fusion (1) is supported
            if ((mode & 1) != 0) {
                fusionEnabled = true;
                return 1;
            }
            return 0;
        }

        public void run() {
            // A fused observer pulls through poll instead, so pushing here as well would deliver
            // every value twice.
            if (fusionEnabled) {
                return;
            }

            Observer<? super Integer> observer = this.observer;
            long end = this.end;

            // The state is checked before each value, so a dispose made from inside onNext stops
            // the loop at the next step.
            for (long i = index; i != end && get() == 0; i++) {
                observer.onNext((int) i);
            }
            // No onComplete follows a dispose; lazySet(1) marks completion so that isDisposed then
            // reports true.
            if (get() == 0) {
                lazySet(1);
                observer.onComplete();
            }
        }
    }
}
