package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An ordered list of {@link ResourceDecoder}s, grouped under ordered keys, along with the data
 * type and resource type each decoder can handle.
 */
public class ResourceDecoderRegistry {
  public final List<String> keys = new ArrayList<>();

  public final Map<String, List<Entry<?, ?>>> entriesByKey = new HashMap<>();

  public static class Entry<T, R> {
    public final Class<T> dataClass;
    public final Class<R> resourceClass;
    public final ResourceDecoder<T, R> decoder;

    public Entry(
        @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass,
        ResourceDecoder<T, R> decoder) {
      this.dataClass = dataClass;
      this.resourceClass = resourceClass;
      this.decoder = decoder;
    }

    public boolean isHandling(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass) {

      //父类.isAssignableFrom(子类或者子类的子类类对 class).返回true.
      return this.dataClass.isAssignableFrom(dataClass)
          && resourceClass.isAssignableFrom(this.resourceClass);
    }
  }

  /**
   * Adds the given decoder for the given types to the end of the list of decoders for the given key.
   */
  public synchronized <T, R> void register(@NonNull String key, @NonNull ResourceDecoder<T, R> decoder,
      @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
    getEntriesForKey(key).add(new Entry<>(dataClass, resourceClass, decoder));
  }

  /**
   * Returns all {@link ResourceDecoder}s that can decode data of type T into resources of type R,
   * in key order.
   */
  // We know our keys are safe.
  @SuppressWarnings("unchecked")
  @NonNull
  public synchronized <T, R> List<ResourceDecoder<T, R>> getDecoders(@NonNull Class<T> dataClass,
      @NonNull Class<R> resourceClass) {

    List<ResourceDecoder<T, R>> result = new ArrayList<>();
    for (String key : keys) {
      List<Entry<?, ?>> entries = entriesByKey.get(key);
      if (entries == null) {
        continue;
      }
      for (Entry<?, ?> entry : entries) {
        if (entry.isHandling(dataClass, resourceClass)) {
          result.add((ResourceDecoder<T, R>) entry.decoder);
        }
      }
    }

    return result;
  }

  @NonNull
  public final synchronized List<Entry<?, ?>> getEntriesForKey(
      @NonNull String key) {
    if (!keys.contains(key)) {
      keys.add(key);
    }
    List<Entry<?, ?>> entries = entriesByKey.get(key);
    if (entries == null) {
      entries = new ArrayList<>();
      entriesByKey.put(key, entries);
    }
    return entries;
  }

  /**
   * Returns all resource classes that can be handled by registered decoders capable
   * of decoding the given data class and also handling the given resource class.
   */
  // We know our keys are safe.
  @SuppressWarnings("unchecked")
  @NonNull
  public synchronized <T, R> List<Class<R>> getResourceClasses(@NonNull Class<T> dataClass,
      @NonNull Class<R> resourceClass) {
    List<Class<R>> result = new ArrayList<>();
    for (String key : keys) {
      List<Entry<?, ?>> entries = entriesByKey.get(key);
      if (entries == null) {
        continue;
      }

      for (Entry<?, ?> entry : entries) {
        if (entry.isHandling(dataClass, resourceClass)
            && !result.contains((Class<R>) entry.resourceClass)) {
          result.add((Class<R>) entry.resourceClass);
        }
      }
    }
    return result;
  }

  /**
   * Moves the given keys to the beginning of the current key order in the order they are passed
   * (so mimeTypes.get(0) comes first); the remaining keys keep their previous order.
   *
   * @param mimeTypes A list of keys to place at the beginning of the list.
   */
  public synchronized void prioritizeKeys(@NonNull List<String> mimeTypes) {
    List<String> previousKeys = new ArrayList<>(keys);
    keys.clear();
    for (String mimeType : mimeTypes) {
      keys.add(mimeType);
    }
    for (String previousKey : previousKeys) {
      if (!mimeTypes.contains(previousKey)) {
        keys.add(previousKey);
      }
    }
  }
}
