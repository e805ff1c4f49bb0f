package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.core.Flowable;

import io.reactivex.rxjava3.internal.fuseable.HasUpstreamPublisher;

import java.util.Objects;

import org.reactivestreams.Publisher;

/**
     * Base class for operators that read items of type T from an upstream flowable and emit items of type R.
     *
     */
    public abstract class UpstreamOperator<T,R> extends Flowable<R> implements HasUpstreamPublisher<T> {
        /**
         * Never null, because the constructor rejects null with a NullPointerException saying
         * "source is null".
         */
        public final Flowable<T> source;

        public UpstreamOperator(Flowable<T> source) {
            this.source = Objects.requireNonNull(source, "source is null");
        }

        @Override
        public final Publisher<T> source() {
            return source;
        }
    }
