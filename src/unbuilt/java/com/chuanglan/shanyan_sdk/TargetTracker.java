/*
 * Keeps a weakly referenced set of Glide Targets and relays the onStart, onStop and onDestroy
 * lifecycle callbacks to each of them. Targets are added and removed explicitly, and clearTargets
 * empties the set.
 */
package com.chuanglan.shanyan_sdk;

import com.bumptech.glide.util.Util;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.Target;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Tracks weakly held Targets and forwards lifecycle callbacks to them.
 */
public final class TargetTracker implements LifecycleListener {
  /**
   * The set is backed by a WeakHashMap, so a target with no other strong reference can drop out of
   * it without removeTarget being called.
   */
  public final Set<Target<?>> targets =
      Collections.newSetFromMap(new WeakHashMap<Target<?>, Boolean>());

  /** Clears all previous targets. */
  public void clearTargets() {
    targets.clear();
  }

  /** Returns a list of the current active targets. */
  @NonNull
  public List<Target<?>> getTargets() {
    return Util.snapshotOf(targets);
  }

  public void addTarget(@NonNull Target<?> target) {
    targets.add(target);
  }

  public void removeTarget(@NonNull Target<?> target) {
    targets.remove(target);
  }

  @Override
  public void onDestroy() {
    // Each callback loop walks a snapshot, so a target that adds or removes targets inside its
    // callback does not disturb the iteration.
    for (Target<?> target : Util.snapshotOf(targets)) {
      target.onDestroy();
    }
  }

  @Override
  public void onStart() {
    for (Target<?> target : Util.snapshotOf(targets)) {
      target.onStart();
    }
  }

  @Override
  public void onStop() {
    for (Target<?> target : Util.snapshotOf(targets)) {
      target.onStop();
    }
  }
}
