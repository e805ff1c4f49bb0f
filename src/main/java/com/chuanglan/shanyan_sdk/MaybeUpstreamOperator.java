/*
 * Base for Maybe operators built on one upstream MaybeSource, which is stored once at
 * construction; source() returns that same instance, as HasUpstreamMaybeSource expects.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.core.Maybe;

import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.internal.fuseable.HasUpstreamMaybeSource;

public abstract class MaybeUpstreamOperator<T, R> extends Maybe<R> implements HasUpstreamMaybeSource<T> {
    public final MaybeSource<T> upstream;

    public MaybeUpstreamOperator(MaybeSource<T> upstream) {
        this.upstream = upstream;
    }

    @Override
    public final MaybeSource<T> source() {
        return upstream;
    }
}
