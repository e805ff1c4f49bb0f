/*
 * Caches class lists under a key of three classes, reusing one lookup key so reads need not
 * allocate; reads and writes both lock on the map.
 */
package com.chuanglan.shanyan_sdk;

import androidx.collection.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A cache of class lists keyed by three classes. A single key object is reused for lookups.
 */
public class LoadPathCache {
  public final AtomicReference<MultiClassKey> keyRef = new AtomicReference<>();
  public final ArrayMap<MultiClassKey, List<Class<?>>> cache = new ArrayMap<>();

  @Nullable
  public List<Class<?>> getClasses(
      @NonNull Class<?> dataClass,
      @NonNull Class<?> resourceClass,
      @NonNull Class<?> transcodeClass) {
    // Taking the key out leaves null, so a concurrent caller builds its own key instead of
    // changing this one mid-lookup.
    MultiClassKey key = keyRef.getAndSet(null);
    if (key == null) {
      key = new MultiClassKey(dataClass, resourceClass, transcodeClass);
    } else {
      key.setClasses(dataClass, resourceClass, transcodeClass);
    }
    List<Class<?>> classes;
    synchronized (cache) {
      classes = cache.get(key);
    }
    keyRef.set(key);
    return classes;
  }

  public void putClasses(
      @NonNull Class<?> dataClass,
      @NonNull Class<?> resourceClass,
      @NonNull Class<?> transcodeClass,
      @NonNull List<Class<?>> classes) {
    synchronized (cache) {
      // A fresh key is stored because the shared lookup key is changed on later reads and would
      // then corrupt this map entry.
      cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), classes);
    }
  }
}
