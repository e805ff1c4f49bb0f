package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.concurrent.Callable;

/**
 * Plugin overrides for various Rx scheduler lifecycle events.
 */
public final class RxSchedulerHooks {

    /**
     * Volatile so a hook set on one thread is seen by others; readers copy it to a local before
     * the null check.
     */
    public static volatile Function<Callable<Scheduler>, Scheduler> initSchedulerHook;

    public static volatile Function<Scheduler, Scheduler> schedulerHook;

    /**
     * Calls the saved hook function.
     * @param <T> the function argument type
     * @param <R> the function result type
     * @param f the hook function to call
     * @param value the value to pass to the hook function
     * @return the hook's result
     */
    public static <T, R> R applyHook(Function<T, R> f, T value) {
        // Every Throwable, checked ones included, is rethrown as what ExceptionHelper.wrapOrThrow
        // returns.
        try {
            return f.apply(value);
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    /**
     * Passes the supplied Callable to the handler and returns the {@link Scheduler} it produces.
     * @param handler the Function override
     * @param requested the Callable to hand to the handler
     * @return the resulting Scheduler, never null
     */
    public static Scheduler applyInitHook(Function<Callable<Scheduler>, Scheduler> handler, Callable<Scheduler> requested) {
        Scheduler s = applyHook(handler, requested);
        // A hook returning null is rejected here instead of surfacing later as a missing
        // scheduler.
        if (s == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return s;
    }

    /**
     * Convenience method that calls <code>call</code> on the supplied Callable when an
     * initHandler has not been set.
     * @param requested the Callable to call
     * @return the resulting Scheduler
     */
    public static Scheduler callInitScheduler(Callable<Scheduler> requested) {
        try {
            // The null check sits inside the try, so its NullPointerException also passes through
            // propagate.
            Scheduler s = requested.call();
            if (s == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return s;
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    /**
     * Creates the initial Scheduler, through the init hook if one is set.
     * @param defaultScheduler the Callable producing the default Scheduler
     * @return the resulting Scheduler
     */
    public static Scheduler initScheduler(Callable<Scheduler> defaultScheduler) {
        if (defaultScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        // Single read: a hook cleared concurrently cannot turn null between the check and the
        // call.
        Function<Callable<Scheduler>, Scheduler> hook = initSchedulerHook;
        if (hook == null) {
            return callInitScheduler(defaultScheduler);
        }
        return applyInitHook(hook, defaultScheduler);
    }

    /**
     * Passes the Scheduler through the scheduler hook if one is set.
     * @param scheduler the Scheduler to hook
     * @return the hooked Scheduler, or the given one when no hook is set
     */
    public static Scheduler onScheduler(Scheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        Function<Scheduler, Scheduler> hook = schedulerHook;
        // With no hook the same instance is returned unchanged.
        if (hook == null) {
            return scheduler;
        }
        return applyHook(hook, scheduler);
    }

}
