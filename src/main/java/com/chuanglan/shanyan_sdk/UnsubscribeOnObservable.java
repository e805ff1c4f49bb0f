/*
 * Wraps an upstream source so that disposing a subscription runs the upstream's dispose on a given
 * Scheduler. subscribeActual wraps each observer in an UnsubscribeObserver, and that wrapper is
 * what the downstream receives as its Disposable. The wrapper's AtomicBoolean value marks it as
 * disposed. Once the value is set, later onNext and onComplete signals are dropped and errors go
 * to RxJavaPlugins.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Channels the dispose() call from downstream onto the given Scheduler.
 * @param <T> the value type
 */
public final class UnsubscribeOnObservable<T> extends AbstractObservableWithUpstream<T, T> {
  /** The target scheduler to unsubscribe on. */
  public final Scheduler scheduler;

  public UnsubscribeOnObservable(ObservableSource<T> source, Scheduler scheduler) {
    super(source);
    this.scheduler = scheduler;
  }

  @Override
  public void subscribeActual(Observer<? super T> observer) {
    upstream.subscribe(new UnsubscribeObserver<T>(observer, scheduler));
  }

  /**
   * Unsubscribes the upstream on the specified scheduler.
   *
   * @param <T>
   *            the value type
   */
  public static final class UnsubscribeObserver<T> extends AtomicBoolean implements Observer<T>, Disposable {

    private static final long serialVersionUID = 1015244841293359600L;
    public final Observer<? super T> downstream;
    public final Scheduler scheduler;

    public Disposable upstream;

    public UnsubscribeObserver(Observer<? super T> actual, Scheduler scheduler) {
      this.downstream = actual;
      this.scheduler = scheduler;
    }

    @Override
    public void dispose() {
      // compareAndSet lets only the first dispose call schedule the task, and repeated or
      // concurrent calls do nothing. The flag is set, and signals are already blocked, before the
      // upstream is actually disposed.
      if (compareAndSet(false, true)) {
        scheduler.scheduleDirect(new DisposeTask());
      }
    }

    @Override
    public boolean isDisposed() {
      return get();
    }

    @Override
    public void onSubscribe(Disposable d) {
      // validate accepts only the first Disposable; a second onSubscribe is rejected and is not
      // forwarded.
      if (DisposableHelper.validate(upstream, d)) {
        upstream = d;
        // Passing this rather than d sends downstream disposal through dispose(), and so onto the
        // scheduler.
        downstream.onSubscribe(this);
      }
    }

    @Override
    public void onNext(T t) {
      if (!get()) {
        downstream.onNext(t);
      }
    }

    @Override
    public void onError(Throwable t) {
      // After dispose, the error is not delivered downstream and is routed to the global
      // RxJavaPlugins error handler instead.
      if (get()) {
        RxJavaPlugins.onError(t);
      } else {
        downstream.onError(t);
      }
    }

    @Override
    public void onComplete() {
      if (!get()) {
        downstream.onComplete();
      }
    }

    public final class DisposeTask implements Runnable {
      @Override
      public void run() {
        // Runs on the scheduler and needs upstream to have been set in onSubscribe.
        upstream.dispose();
      }
    }
  }
}
