/*
 * Registers model loader factories and answers which loaders can handle a given model. append
 * hands each factory to multiClassFactory and empties the cache. getModelLoaders gets the list for
 * the model's runtime class through getCachedLoaders, which builds and caches an unmodifiable list
 * on a miss. It then keeps only the loaders whose handles method accepts the model.
 * NoModelLoaderException is thrown when no loader is registered for the class or none accepts the
 * model.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelLoaderRegistry {
  public final MultiModelLoaderFactory multiClassFactory;
  /**
   * Maps each model class to its loader list; the map is used only inside synchronized registry
   * methods, since a HashMap has no locking of its own.
   */
  public final ModelLoaderRegistry.ModelLoaderCache loaderCache = new ModelLoaderRegistry.ModelLoaderCache();

  public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> throwableListPool) {
    this(new MultiModelLoaderFactory(throwableListPool));
  }

  public ModelLoaderRegistry(@NonNull MultiModelLoaderFactory multiModelLoaderFactory) {
    this.multiClassFactory = multiModelLoaderFactory;
  }

  public synchronized <Model, Data> void append(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass, @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
    this.multiClassFactory.b(modelClass, dataClass, factory);
    // Clearing forces later lookups to rebuild from the factory, so a cached list cannot leave out
    // a newly appended factory.
    this.loaderCache.clear();
  }

  @NonNull
  public static <A> Class<A> getModelClass(@NonNull A model) {
    // The runtime class is used, so a subclass instance is looked up under its own class; the cast
    // is unchecked.
    return (Class<A>) model.getClass();
  }

  @NonNull
  public synchronized List<Class<?>> getDataClasses(@NonNull Class<?> modelClass) {
    return this.multiClassFactory.g(modelClass);
  }

  @NonNull
  public <A> List<ModelLoader<A, ?>> getModelLoaders(@NonNull A model) {
    List<ModelLoader<A, ?>> modelLoaders = this.getCachedLoaders(getModelClass(model));
    if (modelLoaders.isEmpty()) {
      throw new GlideRegistry.NoModelLoaderException(model);
    } else {
      int size = modelLoaders.size();

      // The list is allocated on the first match with room for size - i loaders, the most that can
      // still match; for example, size 4 with a first match at i = 1 gives capacity 3.
      boolean isEmpty = true;
      List<ModelLoader<A, ?>> filteredLoaders = Collections.emptyList();

      for(int i = 0; i < size; ++i) {
        ModelLoader<A, ?> loader = modelLoaders.get(i);
        if (loader.handles(model)) {
          if (isEmpty) {
            filteredLoaders = new ArrayList<>(size - i);
            isEmpty = false;
          }

          filteredLoaders.add(loader);
        }
      }

      if (filteredLoaders.isEmpty()) {
        // In this case the unfiltered list is passed along with the model.
        throw new GlideRegistry.NoModelLoaderException(model, modelLoaders);
      } else {
        return filteredLoaders;
      }
    }
  }

  @NonNull
  public final synchronized <A> List<ModelLoader<A, ?>> getCachedLoaders(@NonNull Class<A> modelClass) {
    List<ModelLoader<A, ?>> loaders = this.loaderCache.getLoaders(modelClass);
    if (loaders == null) {
      loaders = Collections.unmodifiableList(this.multiClassFactory.e(modelClass));
      this.loaderCache.putLoaders(modelClass, loaders);
    }

    return loaders;
  }

  public static class ModelLoaderCache {
    public final Map<Class<?>, ModelLoaderRegistry.ModelLoaderCache.CacheEntry<?>> cachedModelLoaders = new HashMap<>();

    public void clear() {
      cachedModelLoaders.clear();
    }

    @Nullable
    public <Model> List<ModelLoader<Model, ?>> getLoaders(Class<Model> modelClass) {
      ModelLoaderRegistry.ModelLoaderCache.CacheEntry entry = cachedModelLoaders.get(modelClass);
      return entry == null ? null : entry.loaders;
    }

    public <Model> void putLoaders(Class<Model> modelClass, List<ModelLoader<Model, ?>> loaders) {
      ModelLoaderRegistry.ModelLoaderCache.CacheEntry<?> previous = this.cachedModelLoaders.put(modelClass, new ModelLoaderRegistry.ModelLoaderCache.CacheEntry<>(loaders));
      // A second put for the same class throws; getCachedLoaders puts only after a miss while
      // holding the lock.
      if (previous != null) {
        throw new IllegalStateException("Already cached loaders for model: " + modelClass);
      }
    }

    public static class CacheEntry<Model> {
      public final List<ModelLoader<Model, ?>> loaders;

      public CacheEntry(List<ModelLoader<Model, ?>> loaders) {
        this.loaders = loaders;
      }
    }
  }
}
