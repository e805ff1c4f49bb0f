/*
 * Reduces an ObservableSource to a Maybe. The first item becomes the accumulator, each later item
 * is folded in with the reducer, and on completion the accumulator is emitted as a success, or as
 * plain completion if no item arrived. ReduceObserver is both the upstream observer and the
 * Disposable handed downstream.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.BiFunction;

import java.util.Objects;

public final class MaybeReduce<T> extends Maybe<T> {
	public final ObservableSource<T> source;
	public final BiFunction<T, T, T> reducer;

	public MaybeReduce(ObservableSource<T> source, BiFunction<T, T, T> reducer) {
		this.source = source;
		this.reducer = reducer;
	}

	@Override
	public void subscribeActual(MaybeObserver<? super T> observer) {
		source.subscribe(new ReduceObserver<T>(observer, reducer));
	}

	public static final class ReduceObserver<T> implements Observer<T>, Disposable {

		public final MaybeObserver<? super T> downstream;
		public final BiFunction<T, T, T> reducer;

		/**
		 * Null until the first item arrives; onError and onComplete clear it.
		 */
		public T value;

		public Disposable upstream;

		/**
		 * Set by the first terminal event; later items and completions are then ignored.
		 */
		public boolean done;

		public ReduceObserver(MaybeObserver<? super T> downstream, BiFunction<T, T, T> reducer) {
			this.downstream = downstream;
			this.reducer = reducer;
		}

		@Override
		public void dispose() {
			upstream.dispose();
		}

		@Override
		public boolean isDisposed() {
			return upstream.isDisposed();
		}

		@Override
		public void onSubscribe(Disposable d) {
			// The downstream gets this observer only when DisposableHelper.validate accepts d.
			if (DisposableHelper.validate(upstream, d)) {
				upstream = d;

				downstream.onSubscribe(this);
			}
		}

		@Override
		public void onNext(T value) {
			if (done) {
				return;
			}

			T v = this.value;

			// Example with addition: items 1, 2 and 3 store 1, then 3, then 6.
			if (v == null) {
				this.value = value;
			} else {

				try {
					v = Objects.requireNonNull(reducer.apply(v, value), "The reducer returned a null value");
				} catch (Throwable e) {
					// A reducer failure cancels upstream and ends the Maybe with that error; done
					// then drops any item still arriving.
					Exceptions.throwIfFatal(e);
					upstream.dispose();
					onError(e);
					return;
				}

				this.value = v;
			}

		}

		@Override
		public void onError(Throwable e) {
			if (done) {
				// Errors that come after termination go to RxJavaPlugins.onError instead of the downstream.
				RxJavaPlugins.onError(e);
				return;
			}
			done = true;
			value = null;
			downstream.onError(e);
		}

		@Override
		public void onComplete() {
			if (done) {
				return;
			}
			done = true;
			T v = value;
			value = null;
			// An empty source completes without a value; otherwise the result, such as 6 above,
			// goes to onSuccess.
			if (v != null) {
				downstream.onSuccess(v);
			} else {
				downstream.onComplete();
			}
		}
	}
}
