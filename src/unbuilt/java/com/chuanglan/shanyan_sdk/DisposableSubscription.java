package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicLong;

import org.reactivestreams.Subscription;

/**
 * Represents a Subscription that can also be disposed through the Disposable interface.
 * @param <T> the value type
 */
public final class DisposableSubscription<T> extends AtomicLong
		implements Subscription, Disposable {

	/**
	 * Fixed serial UID, because the class extends AtomicLong, which is Serializable.
	 */
	private static final long serialVersionUID = -4453897557930727610L;



}
