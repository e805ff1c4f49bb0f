/*
 * Bridges an RxJava Observer to a CompletableFuture. The upstream Disposable handed to onSubscribe
 * is kept in an AtomicReference, and completing, failing or cancelling the future disposes it.
 * onError clears the stored value and fails the future; an error that arrives after the future is
 * already done goes to RxJavaPlugins.onError, so it is still reported.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicReference;

public abstract class FutureObserver<T> extends CompletableFuture<T> implements Observer<T> {

  public final AtomicReference<Disposable> upstream = new AtomicReference<>();
  public T value;

  /**
   * lazySet to DISPOSED marks the reference finished without calling dispose on the held
   * Disposable.
   */
  public final void clearState() {
    value = null;
    upstream.lazySet(DisposableHelper.DISPOSED);
  }

  public final void disposeUpstream() {
    DisposableHelper.dispose(upstream);
  }

  @Override
  public final boolean cancel(boolean mayInterruptIfRunning) {
    disposeUpstream();
    return super.cancel(mayInterruptIfRunning);
  }

  @Override
  public final boolean complete(T value) {
    disposeUpstream();
    return super.complete(value);
  }

  @Override
  public final boolean completeExceptionally(Throwable ex) {
    disposeUpstream();
    return super.completeExceptionally(ex);
  }

  @Override
  public final void onError(Throwable e) {
    clearState();
    if (!completeExceptionally(e)) {
      RxJavaPlugins.onError(e);
    }
  }

  @Override
  public final void onSubscribe(@NonNull Disposable d) {
    DisposableHelper.setOnce(upstream, d);
  }
}
