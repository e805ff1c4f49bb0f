/*
 * Emits a run of consecutive Long values on a scheduler, one per period after an initial delay,
 * starting at start and completing right after it emits end. subscribeActual gives the observer an
 * IntervalObserver as its Disposable, then schedules that same object as the periodic task. Its
 * run method emits the current count and advances it. The schedule's Disposable is stored inside
 * the IntervalObserver, so disposing the subscription also cancels the schedule.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class IntervalObservable2 extends Observable<Long>
{
    public final Scheduler scheduler;
    public final long start;
    public final long end;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public IntervalObservable2(long start, long end,
                        long initialDelay, long period, TimeUnit unit, Scheduler scheduler)
    {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
        this.start = start;
        this.end = end;
    }

    @Override
    public void subscribeActual(Observer<? super Long> observer)
    {
        IntervalObservable2.IntervalObserver intervalObserver = new IntervalObservable2.IntervalObserver(observer, start, end);
        // onSubscribe comes before scheduling, so the observer can dispose before the first tick.
        observer.onSubscribe(intervalObserver);

        Scheduler scheduler = this.scheduler;

        // For TrampolineScheduler the periodic task runs on a worker, which becomes this observer's
        // resource. Otherwise the returned Disposable does.
        if(scheduler instanceof TrampolineScheduler)
        {
            Scheduler.Worker worker = scheduler.createWorker();
            intervalObserver.setResource(worker);
            worker.schedulePeriodically(intervalObserver, initialDelay, period, unit);
        }
        else
        {
            Disposable d = scheduler.schedulePeriodicallyDirect(intervalObserver, initialDelay, period, unit);
            intervalObserver.setResource(d);
        }
    }

    public static final class IntervalObserver extends AtomicReference<Disposable> implements Disposable, Runnable
    {
        private static final long serialVersionUID = 1891866368734007884L;

        public final Observer<? super Long> downstream;

        public final long endValue;

        /**
         * Read and advanced only by run, once per tick.
         */
        public long count;

        public IntervalObserver(Observer<? super Long> downstream, long start, long endValue)
        {
            this.downstream = downstream;
            this.count = start;
            this.endValue = endValue;
        }

        @Override
        public boolean isDisposed()
        {
            return get() == DisposableHelper.DISPOSED;
        }

        @Override
        public void dispose()
        {
            DisposableHelper.dispose(this);
        }

        @Override
        public void run()
        {
            if(!isDisposed())
            {
                long c = count;
                downstream.onNext(c);
                // Completion depends on equality: start 3 and end 5 emit 3, 4 and 5, then complete
                // on the third tick.
                if(c == endValue)
                {
                    // onNext may already have disposed the subscription, and then onComplete is
                    // skipped; the schedule is cancelled either way.
                    if(!isDisposed())
                    {
                        downstream.onComplete();
                    }
                    DisposableHelper.dispose(this);
                    return;
                }

                count = c + 1;
            }
        }

        public void setResource(Disposable d)
        {
            // setOnce stores only the first resource; if the observer was already disposed, the
            // new resource is disposed instead of stored.
            DisposableHelper.setOnce(this, d);
        }
    }
}
