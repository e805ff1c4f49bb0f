/*
 * Sits between an upstream source and a downstream Observer. It runs a callback when the
 * subscription arrives and an action when it is disposed. The upstream field doubles as state:
 * DisposableHelper.DISPOSED marks that a terminal event or dispose has already happened, so
 * dispose, onError and onComplete each act only once. Values pass straight through to the
 * downstream.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public final class CallbackObserver<T> implements Observer<T>, Disposable {

  public final Observer<? super T> downstream;
  public final Consumer<? super Disposable> onSubscribeConsumer;
  public final Action onDisposeAction;
  public Disposable upstream;

  public CallbackObserver(
      Observer<? super T> downstream,
      Consumer<? super Disposable> onSubscribeConsumer,
      Action onDisposeAction
      ) {
    this.downstream = downstream;
    this.onSubscribeConsumer = onSubscribeConsumer;
    this.onDisposeAction = onDisposeAction;
  }

  /**
   * DISPOSED is stored before the action runs, so a repeated dispose does nothing. An exception
   * from the action goes to RxJavaPlugins, and the upstream is still disposed.
   */
  @Override
  public void dispose() {
    Disposable currentUpstream = this.upstream;
    if (currentUpstream != DisposableHelper.DISPOSED) {
      this.upstream = DisposableHelper.DISPOSED;
      try {
        onDisposeAction.run();
      } catch (Throwable throwable) {
        Exceptions.throwIfFatal(throwable);
        RxJavaPlugins.onError(throwable);
      }
      currentUpstream.dispose();
    }
  }

  @Override
  public boolean isDisposed() {
    return upstream.isDisposed();
  }

  @Override
  public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable upstream) {
    // If the callback throws, the new upstream is disposed. The downstream then gets an empty
    // disposable followed by the error, instead of this wrapper.
    try {
      onSubscribeConsumer.accept(upstream);
    } catch (Throwable throwable) {
      Exceptions.throwIfFatal(throwable);
      upstream.dispose();
      this.upstream = DisposableHelper.DISPOSED;
      EmptyDisposable.error(throwable, downstream);
      return;
    }

    // validate refuses a second subscription and disposes the newer one, so only the first
    // upstream is kept.
    if (DisposableHelper.validate(this.upstream, upstream)) {
      this.upstream = upstream;
      downstream.onSubscribe(this);
    }
  }

  @Override
  public void onNext(@io.reactivex.rxjava3.annotations.NonNull T t) {
    downstream.onNext(t);
  }

  @Override
  public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
    // An error that arrives after termination or dispose cannot reach the downstream, so it is
    // handed to RxJavaPlugins instead.
    if (this.upstream != DisposableHelper.DISPOSED) {
      this.upstream = DisposableHelper.DISPOSED;
      downstream.onError(e);
    } else {
      RxJavaPlugins.onError(e);
    }
  }

  @Override
  public void onComplete() {
    if (this.upstream != DisposableHelper.DISPOSED) {
      this.upstream = DisposableHelper.DISPOSED;
      downstream.onComplete();
    }
  }
}
