/*
 * Wraps a Glide Resource in a pooled holder so that a recycle request can be held back while the
 * holder is locked. obtain takes a holder from the shared pool and attaches a resource; the holder
 * starts locked and not recycled. recycle always sets the flag, but it recycles the inner resource
 * and returns the holder to the pool only when unlocked. unlock finishes a recycle that was
 * requested earlier.
 */
package com.chuanglan.shanyan_sdk;

import com.bumptech.glide.util.Preconditions;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.pool.FactoryPools;

public final class PooledResource<Z> implements Resource<Z>, FactoryPools.Poolable {
  /**
   * checkState is called at the start of both recycle and unlock.
   */
  public final ResourceStateVerifier stateVerifier = ResourceStateVerifier.newInstance();

  public static final Pools.Pool<PooledResource<?>> pool =
      FactoryPools.d(
          20,
          new FactoryPools.Factory<PooledResource<?>>() {
            @Override
            public PooledResource<?> create() {
              return new PooledResource<>();
            }
          });

  public Resource<Z> resource;
  public boolean locked;
  public boolean recycled;

  @NonNull
  @SuppressWarnings("unchecked")
  public static <Z> PooledResource<Z> obtain(Resource<Z> resource) {
    // checkNotNull throws if the pool hands back null.
    PooledResource<Z> result = (PooledResource<Z>) Preconditions.checkNotNull(pool.acquire());
    result.setResource(resource);
    return result;
  }

  /**
   * Resets both flags, so a reused holder keeps no state from its previous use.
   */
  public final void setResource(Resource<Z> resource) {
    recycled = false;
    locked = true;
    this.resource = resource;
  }

  /**
   * Drops the inner reference before pooling. The get methods must not be called afterwards.
   */
  public final void release() {
    resource = null;
    pool.release(this);
  }

  @Override
  @NonNull
  public Class<Z> getResourceClass() {
    return resource.getResourceClass();
  }

  @NonNull
  @Override
  public Z get() {
    return resource.get();
  }

  @Override
  public int getSize() {
    return resource.getSize();
  }
  
  /**
   * Example: obtain, then recycle only sets recycled because locked is true. unlock then clears
   * locked, sees recycled and calls recycle again, which recycles the inner resource and releases
   * the holder.
   */
  @Override
  public synchronized void recycle() {
    stateVerifier.checkState();
    recycled = true;
    if (!locked) {
      resource.recycle();
      release();
    }
  }

  @Override
  @NonNull
  public ResourceStateVerifier getVerifier() {
    return stateVerifier;
  }

  /**
   * A second unlock throws, because locked is already false.
   */
  public synchronized void unlock() {
    stateVerifier.checkState();
    if (!locked) {
      throw new IllegalStateException("Already unlocked");
    }
    locked = false;
    if (recycled) {
      recycle();
    }
  }
}
