/*
 * Emits count consecutive Longs from start, synchronously on the subscribing thread, then
 * completes. RangeDisposable serves both as the observer's Disposable and as a fusable queue. A
 * downstream granted sync fusion pulls values through poll; otherwise run pushes them in a loop.
 * The int state is 0 while active and 1 once disposed, drained or completed.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.observers.BasicIntQueueDisposable;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.annotations.Nullable;
import io.reactivex.rxjava3.core.Observer;

/**
 * Emits a range of Longs from a start index upto a given count.
 */
public final class RangeObservable2 extends Observable<Long>
{
    public final long start;
    public final long count;

    public RangeObservable2(long start, long count)
    {
        this.start = start;
        this.count = count;
    }

    @Override
    public void subscribeActual(Observer<? super Long> observer)
    {
        // end is exclusive: start 5 and count 3 give end 8 and emit 5, 6 and 7; count 0 emits
        // nothing and only completes.
        long end = start + count;
        RangeObservable2.RangeDisposable rangeDisposable = new RangeObservable2.RangeDisposable(observer, start, end);
        observer.onSubscribe(rangeDisposable);
        rangeDisposable.run();
    }

    public static final class RangeDisposable extends BasicIntQueueDisposable<Long>
    {
        private static final long serialVersionUID = 396518478098735504L;

        public final Observer<? super Long> downstream;

        public final long end;

        public long index;

        public boolean fused;

        public RangeDisposable(Observer<? super Long> downstream, long index, long end)
        {
            this.downstream = downstream;
            this.index = index;
            this.end = end;
        }

        @Override
        @Nullable
        public Long poll()
        {
            long i = index;
            if(i != end)
            {
                index = i + 1;
                return i;
            }
            // Reaching end marks the state done, and the null return tells the fused consumer the
            // sequence is over.
            lazySet(1);
            return null;
        }

        @Override
        public boolean isEmpty()
        {
            return index == end;
        }

        @Override
        public void clear()
        {
            index = end;
            lazySet(1);
        }

        @Override
        public int requestFusion(int mode)
        {
            // Only the sync fusion bit is granted; any other request gets 0, and run then pushes
            // the values.
            if ((mode & 1) != 0) {
                fused = true;
                return 1;
            }
            return 0;
        }
        @Override
        public void dispose()
        {
            set(1);
        }

        @Override
        public boolean isDisposed()
        {
            return get() != 0;
        }

        public void run()
        {
            // A fused consumer pulls through poll, so run emits nothing.
            if(fused)
            {
                return;
            }

            Observer<? super Long> downstream = this.downstream;
            long end = this.end;
            // The state is checked before each value, so a dispose called from inside onNext stops
            // the loop.
            for(long i = index; i != end && get() == 0; i++)
            {
                downstream.onNext(i);
            }
            if(get() == 0)
            {
                lazySet(1);
                downstream.onComplete();
            }
        }
    }
}
