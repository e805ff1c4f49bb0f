package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.camera.core.impl.utils.futures.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 通过用户提供的 {@link AsyncFunction} 将 {@link ListenableFuture} 的结果转换为另一个
 * {@code ListenableFuture} 的实现。
 */
@RequiresApi(21)
public class AsyncTransformFuture<I, O> extends AbstractFuture<O> implements Runnable {

    /**
     * run clears this once it ends, so readers copy it into a local before use.
     */
    @Nullable
    public ListenableFuture<? extends I> inputFuture;
    @Nullable
    public volatile ListenableFuture<? extends O> transformFuture;
    @Nullable
    public AsyncFunction<? super I, ? extends O> function;
    /**
     * Holds the mayInterruptIfRunning flag from a successful cancel, for run to apply to a
     * transform created after cancellation. Capacity 1 is enough because super.cancel succeeds at
     * most once.
     */
    public final BlockingQueue<Boolean> cancelQueue = new LinkedBlockingQueue<>(
            1);
    /**
     * Opened only by run's finally block. Until then transformFuture may not be assigned yet.
     */
    public final CountDownLatch latch = new CountDownLatch(1);

    public AsyncTransformFuture(@NonNull AsyncFunction<? super I, ? extends O> function,
            @NonNull ListenableFuture<? extends I> inputFuture) {
        this.function = Preconditions.checkNotNull(function);
        this.inputFuture = Preconditions.checkNotNull(inputFuture);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        final boolean cancelled = super.cancel(mayInterruptIfRunning);
        if (cancelled) {
            // Must ensure that the interruption signal is propagated to the
            // AsyncFunction, even if the future returned by the AsyncFunction is
            // not cancellable.
            putUninterruptibly(cancelQueue, mayInterruptIfRunning);
            cancelFuture(inputFuture, mayInterruptIfRunning);
            cancelFuture(transformFuture, mayInterruptIfRunning);
        }
        return cancelled;
    }

    public final void cancelFuture(@Nullable Future<?> future, boolean mayInterruptIfRunning) {
        if (future != null) {
            future.cancel(mayInterruptIfRunning);
        }
    }

    /**
     * Retries put across interrupts and re-sets the thread's interrupt flag afterwards, so the
     * cancel flag is never lost.
     */
    public final <E> void putUninterruptibly(@NonNull BlockingQueue<E> queue, @NonNull E element) {
        boolean wasInterrupted = false;
        try {
            while (true) {
                try {
                    queue.put(element);
                    break;
                } catch (InterruptedException e) {
                    wasInterrupted = true;
                }
            }
        } finally {
            if (wasInterrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    @Nullable
    public O get() throws InterruptedException, ExecutionException {
        if (!isDone()) {
            // Read once into a local because run may set the field to null concurrently.
            final Future<? extends I> localInputFuture = inputFuture;
            if (localInputFuture != null) {
                localInputFuture.get();
            }

            // Waits until run has applied the function, so transformFuture below is either
            // assigned or already cleared.
            latch.await();

            final Future<? extends O> localTransformFuture = transformFuture;
            if (localTransformFuture != null) {
                localTransformFuture.get();
            }
        }
        return super.get();
    }

    /**
     * Blocks until cancel has put its flag. Interrupts while waiting are deferred, as in
     * putUninterruptibly.
     */
    public final <E> E takeUninterruptibly(@NonNull BlockingQueue<E> queue) {
        boolean wasInterrupted = false;
        try {
            while (true) {
                try {
                    return queue.take();
                } catch (InterruptedException e) {
                    wasInterrupted = true;
                }
            }
        } finally {
            if (wasInterrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public void run() {
        final ListenableFuture<? extends O> result;
        try {
            final I input;
            try {
                input = FutureUtils.getDone(inputFuture);
            } catch (CancellationException e) {
                // Propagate cancellation to the derived Future so that calls to
                // it's get methods will see it as cancelled.
                cancel(false);
                return;
            } catch (ExecutionException e) {
                // Propagate exceptions on getting the input Future. The
                // exception thrown by the call to the get method should be the
                // cause when the calling code fetches the result.
                setException(e.getCause());
                return;
            }
            result = function.apply(input);
            // Published before the isCancelled check. A concurrent cancel then either cancels it
            // directly or leaves it to the branch below.
            transformFuture = result;
            if (isCancelled()) {
                // Applies the same interrupt choice the caller passed to cancel.
                result.cancel(takeUninterruptibly(cancelQueue));
                transformFuture = null;
                return;
            }
            result.addListener(new Runnable() {
                @Override
                public void run() {
                    try {
                        try {
                            set(FutureUtils.getDone(result));
                        } catch (CancellationException e) {
                            // Propagate cancellation to the AsyncTransformFuture's
                            // Future so that calls to it's get methods will see it
                            // as cancelled.
                            cancel(false);
                        } catch (ExecutionException e) {
                            // Set the cause of the exception, this future's
                            // exception.
                            setException(e.getCause());
                        }
                    } finally {
                        // Don't pin inputs beyond completion
                        transformFuture = null;
                    }
                }
            }, CameraXExecutors.ioExecutor());
        } catch (UndeclaredThrowableException e) {
            // Set the cause of the exception as this future's exception.
            setException(e.getCause());
            return;
        } catch (Exception e) {
            // Propagate errors to this future so that when get is called, they
            // will be wrapped in an ExecutionException.
            setException(e);
            return;
        } catch (Error e) {
            setException(e);
            return;
        } finally {
            // Allow any resources to be freed since this future is now
            // complete.
            function = null;
            inputFuture = null;
            // The signal that the transform function has completed and the
            // transformFuture can be interrupted, if needed.
            latch.countDown();
        }
    }

    @Override
    @Nullable
    public O get(long timeout, @NonNull TimeUnit unit)
            throws TimeoutException, ExecutionException, InterruptedException {
        if (!isDone()) {
            // The whole wait is budgeted in nanoseconds, and each stage subtracts its elapsed
            // time. Example: with 2 s in total and an input that takes 1.5 s, 500 ms remain for
            // the latch and the transform.
            TimeUnit precisionUnit = TimeUnit.NANOSECONDS;
            if (unit != precisionUnit) {
                timeout = precisionUnit.convert(timeout, unit);
                unit = precisionUnit;
            }
            final Future<? extends I> localInputFuture = inputFuture;
            if (localInputFuture != null) {
                final long start = System.nanoTime();
                localInputFuture.get(timeout, unit);
                final long elapsed = System.nanoTime() - start;
                // max(0, elapsed) keeps a negative reading from enlarging the remaining budget.
                timeout -= Math.max(0, elapsed);
            }
            final long start = System.nanoTime();
            boolean completed = latch.await(timeout, unit);
            // Missing the latch deadline is reported as TimeoutException even when the input has
            // already finished.
            if (!completed) {
                throw new TimeoutException();
            }
            final long elapsed = System.nanoTime() - start;
            timeout -= Math.max(0, elapsed);
            final Future<? extends O> localTransformFuture = transformFuture;
            if (localTransformFuture != null) {
                localTransformFuture.get(timeout, unit);
            }
        }
        return super.get(timeout, unit);
    }
}
