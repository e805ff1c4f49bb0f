/*
 * Turns a SingleSource of T into a Single of R by applying mapper to the single success value.
 * Each subscription wraps the downstream observer in a new MapSingleObserver and subscribes it to
 * source. onSubscribe and onError pass straight through. onSuccess maps the value and emits either
 * the result or the mapper's failure.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;

import java.util.Objects;

public final class SingleMapOperator<T, R> extends Single<R> {
    public final SingleSource<? extends T> source;

    public final Function<? super T, ? extends R> mapper;

    public SingleMapOperator(SingleSource<? extends T> source, Function<? super T, ? extends R> mapper){
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(SingleObserver<? super R> t) {
        source.subscribe(new MapSingleObserver<T, R>(t, mapper));
    }

    public static final class MapSingleObserver<T, R> implements SingleObserver<T> {

        public final SingleObserver<? super R> downstream;

        public final Function<? super T, ? extends R> mapper;

        public MapSingleObserver(SingleObserver<? super R> t, Function<? super T, ? extends R> m) {
            downstream = t;
            mapper = m;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Forwarding the upstream Disposable unchanged lets a downstream dispose reach the
            // source directly.
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            R v;
            try {
                // A null mapper result throws NullPointerException here, so it reaches downstream
                // as an error like any exception from apply.
                v = Objects.requireNonNull(mapper.apply(value), "The mapper function returned a null value.");
            } catch (Throwable e) {
                // Fatal errors such as VirtualMachineError are rethrown instead of being delivered
                // as onError.
                Exceptions.throwIfFatal(e);
                onError(e);
                // Returning here keeps downstream from receiving onSuccess after onError.
                return;
            }

            downstream.onSuccess(v);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

    }
}
