/*
 * Runnable that ties one scheduled task to its parent DisposableContainer, its Future and its
 * running thread, held in three atomic slots. Slot 0 holds the parent or DONE/DISPOSED, slot 1 the
 * Future or DONE/a cancel marker, and slot 2 the running thread. run, dispose and setFuture race
 * through compare-and-set loops, so whichever settles a slot first decides its final state. The
 * task is removed from its parent at most once.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

@SuppressWarnings({"NullableProblems", "unchecked"})
public final class CancellableTask extends AtomicReferenceArray<Object> implements Runnable, Callable<Object>, Disposable {

    private static final long serialVersionUID = -6120223772001106981L;

    /** Indicates the runnable finished normally. */
    public static final Object DONE = new Object();
    /** Indicates the future was cancelled without interrupting the running thread. */
    public static final Object CANCELLED_NO_INTERRUPT = new Object();
    /** Indicates the future was cancelled with interrupting the running thread. */
    public static final Object CANCELLED_INTERRUPT = new Object();
    /** Indicates the dispose method has been called. */
    public static final Object DISPOSED = new Object();

    public final Runnable task;

    /**
     * Constructor.
     *
     * @param task the runnable task
     * @param disposable the tracking container instance
     */
    public CancellableTask(Runnable task, DisposableContainer disposable) {
        super(3);
        this.task = task;
        // A null parent is allowed; dispose and run both skip container removal when slot 0 is
        // null.
        lazySet(0, disposable);
    }

    /**
     * Atomically sets the future if possible.
     *
     * @param future
     *         the new Future instance
     */
    public void setFuture(Future<?> future) {
        for (; ; ) {
            Object o = get(1);

            // If the task already ran, the Future is dropped. If it was disposed first, the late
            // Future is cancelled with the same interrupt choice dispose made.
            if (o == DONE) {
                return;
            }
            if (o == CANCELLED_NO_INTERRUPT) {
                future.cancel(false);
                return;
            }
            if (o == CANCELLED_INTERRUPT) {
                future.cancel(true);
                return;
            }

            if (compareAndSet(1, o, future)) {
                return;
            }
        }
    }

    @Override
    public Object call() {
        // Returns null after running so the task can also be submitted as a Callable.
        run();
        return null;
    }

    @Override
    public void dispose() {
        for (; ; ) {
            Object o = get(1);

            if (o == DONE || o == CANCELLED_NO_INTERRUPT || o == CANCELLED_INTERRUPT) {
                break;
            }

            // Interrupts only when the caller is not the thread running the task, so a task
            // disposing itself is not interrupted. With nothing running, slot 2 is null and
            // interrupt is true.
            boolean interrupt = get(2) != Thread.currentThread();
            Object toSet = interrupt ? CANCELLED_INTERRUPT : CANCELLED_NO_INTERRUPT;
            if (compareAndSet(1, o, toSet)) {
                if (o != null) {
                    ((Future<?>)o).cancel(interrupt);
                }
                break;
            }
        }

        for (; ; ) {
            Object parent = get(0);
            // Stops if run already marked completion, dispose already ran, or there is no parent
            // to remove from.
            if (parent == DONE || parent == DISPOSED || parent == null) {
                break;
            }
            if (compareAndSet(0, parent, DISPOSED)) {
                ((DisposableContainer)parent).delete(this);
                break;
            }
        }
    }

    @Override
    public boolean isDisposed() {
        Object status = get(0);
        // A task that finished normally also reports disposed.
        return status == DISPOSED || status == DONE;
    }

    @Override
    public void run() {
        // Records the running thread so dispose can tell whether it is being called from inside
        // the task.
        lazySet(2, Thread.currentThread());
        try {
            task.run();
        } catch (Throwable ex) {
            try {
                RxJavaPlugins.onError(ex);
            } catch (Throwable exc) {
                lazySet(2, null);
                Object parent = get(0);
                // compareAndSet from a null parent to DONE still succeeds and marks completion,
                // while the null check skips the container call.
                if (parent != DISPOSED && compareAndSet(0, parent, DONE) && parent != null) {
                    ((DisposableContainer)parent).delete(this);
                }

                for (; ; ) {
                    Object o = get(1);

                    if (o == CANCELLED_NO_INTERRUPT || o == CANCELLED_INTERRUPT
                            || compareAndSet(1, o, DONE)) {
                        break;
                    }
                }

                throw exc;
            }
        }
        lazySet(2, null);
        Object parent = get(0);
        if (parent != DISPOSED && compareAndSet(0, parent, DONE) && parent != null) {
            ((DisposableContainer)parent).delete(this);
        }

        for (; ; ) {
            Object o = get(1);

            // Cancel markers are kept so the outcome stays cancelled. Otherwise slot 1, even a
            // stored Future, becomes DONE so a later setFuture does nothing.
            if (o == CANCELLED_NO_INTERRUPT || o == CANCELLED_INTERRUPT
                    || compareAndSet(1, o, DONE)) {
                break;
            }
        }
    }
}
