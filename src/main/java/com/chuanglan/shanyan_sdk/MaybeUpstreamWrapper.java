/*
 * Wraps a MaybeSource and subscribes each observer straight to it, so every signal passes through
 * unchanged.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

public final class MaybeUpstreamWrapper<T> extends MaybeUpstreamOperator<T, T>
{

	public MaybeUpstreamWrapper(MaybeSource<T> source)
	{
		super(source);
	}

	@Override
	public void subscribeActual(MaybeObserver<? super T> observer)
	{
		upstream.subscribe(observer);
	}
}
