package com.chuanglan.shanyan_sdk;

import dagger.Lazy;

import javax.inject.Provider;

/**
 * A {@link Provider} and {@link Lazy} implementation that memoizes the result of another {@code
 * Provider}, using double-checked locking.
 *
 * @param <T> the type of instance this Provider provides
 */
public final class DoubleCheck<T> implements Provider<T>, Lazy<T> {
  /**
   * This sentinel differs from every provided value, so a null result is cached like any other.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile Provider<T> provider;
  // provider sets to null when computed is done.
  // computed result persists in 'instance'
  public volatile Object instance = UNINITIALIZED;

  public DoubleCheck(Provider<T> provider) {
    this.provider = provider;
  }
  /** Returns a {@link Provider} that caches the value from the given delegate provider. */
  public static <P extends Provider<T>, T> Provider<T> provider(P delegate) {
    Preconditions.checkNotNull(delegate);
    // A provider that is already a DoubleCheck is returned as is instead of being wrapped twice.
    if (delegate instanceof DoubleCheck) {
      @SuppressWarnings("unchecked") // guaranteed safe by the `instanceof`
      Provider<T> safe = (Provider<T>) delegate;
      return safe;
    }
    return new DoubleCheck<T>(delegate);
  }

  @SuppressWarnings("unchecked") // cast only happens when result comes from the provider
  @Override
  public T get() {
    // The fast path reads the volatile field once and skips the lock after initialization.
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          // provider.get() can call back into get() on the same thread because the lock is
          // reentrant. The inner call then stores its result first.
          result = provider.get();
          instance = reentrantCheck(instance, result);
          // The provider is not needed once the result is stored.
          provider = null;
        }
      }
    }
    return (T) result;
  }

  public static Object reentrantCheck(Object currentInstance, Object newInstance) {
    boolean isInitialized = currentInstance != UNINITIALIZED;
    // A recursive call that produced the same object is accepted. Only a different object causes
    // the exception.
    if (isInitialized && currentInstance != newInstance) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning "
              + "different results: "
              + currentInstance
              + " & "
              + newInstance
              + ". This is likely due to a "
              + "circular dependency.");
    }
    return newInstance;
  }
}
