/*
 * Abstract Observable with explicit connect and disconnect hooks for subclasses to implement.
 * refCount wraps this source in ra5 and passes the wrapper through RxJavaPlugins.onAssembly.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.annotations.CheckReturnValue;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.annotations.SchedulerSupport;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public abstract class ConnectableSource<T> extends Observable<T> {
    @SchedulerSupport(SchedulerSupport.NONE)
    public abstract void connect(@NonNull Consumer<? super Disposable> connection);

    @SchedulerSupport(SchedulerSupport.NONE)
    public abstract void disconnect();

    /**
     * Returns this source wrapped in {@link ra5}, passed through {@link RxJavaPlugins#o}.
     */
    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.NONE)
    public @NonNull Observable<T> refCount() {
        // onAssembly returns the wrapper unchanged unless an assembly hook is installed, in which
        // case the hook's result is returned instead.
        return RxJavaPlugins.onAssembly(new ra5<>(this));
    }

}
