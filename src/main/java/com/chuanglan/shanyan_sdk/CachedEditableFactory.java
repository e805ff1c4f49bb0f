package com.chuanglan.shanyan_sdk;

import android.annotation.SuppressLint;
import android.text.Editable;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A Factory for creating instances of {@link Editable} that track DynamicLayout's ChangeWatcher
 * class when it can be loaded.
 */
public final class CachedEditableFactory extends Editable.Factory {

  /**
   * Guards creation of the shared instance.
   */
  public static final Object INSTANCE_LOCK = new Object();

  /**
   * volatile lets the unlocked first check in getInstance see a fully built instance.
   */
  @GuardedBy("INSTANCE_LOCK")
  public static volatile Editable.Factory sInstance;

  /**
   * Stays null if the class could not be found or loaded. newEditable then falls back to the plain
   * factory.
   */
  @Nullable public static Class<?> sChangeWatcherClass;

  /**
   * The lookup passes false so the class is loaded without running its static initializer. Any
   * Throwable is swallowed, leaving sChangeWatcherClass null.
   */
  @SuppressLint("PrivateApi")
  public CachedEditableFactory() {
    try {
      sChangeWatcherClass =
          Class.forName(
              "android.text.DynamicLayout$ChangeWatcher",
              false,
              CachedEditableFactory.class.getClassLoader());
    } catch (Throwable t) {
      // Nothing we can do here.
    }
  }

  /**
   * Gets singleton instance of {@link CachedEditableFactory}.
   *
   * @return The singleton instance.
   */
  public static Editable.Factory getInstance() {
    // Double-checked locking. The second null check stops two threads that both passed the first
    // check from each creating an instance.
    if (sInstance == null) {
      synchronized (INSTANCE_LOCK) {
        if (sInstance == null) {
          sInstance = new CachedEditableFactory();
        }
      }
    }
    return sInstance;
  }

  /** {@inheritDoc} */
  @Override
  public Editable newEditable(@NonNull final CharSequence source) {
    // The static is read once so the null check and the use see the same value.
    Class<?> watcherClazz = sChangeWatcherClass;
    return watcherClazz != null ? androidx.emoji2.text.SpannableBuilder.create(watcherClazz, source) : super.newEditable(source);
  }
}
