/*
 * Reads and writes IBinder values in a Bundle through a nested API 18 class whose methods are
 * marked DoNotInline, so the API 18 calls stay in that class. The outer methods delegate directly
 * without a version check.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public final class BundleCompat {

  @RequiresApi(18)
  public static class BundleImplApi18 {
    @DoNotInline
    @Nullable
    public static IBinder getBinder(Bundle bundle, @Nullable String key) {
      // Bundle returns null when the key is absent or maps to something that is not an IBinder.
      return bundle.getBinder(key);
    }

    @DoNotInline
    public static void putBinder(Bundle bundle, @Nullable String key, @Nullable IBinder value) {
      bundle.putBinder(key, value);
    }
  }

  @Nullable
  public static IBinder getBinder(@NonNull Bundle bundle, @Nullable String key) {
    return BundleImplApi18.getBinder(bundle, key);
  }

  public static void putBinder(@NonNull Bundle bundle, @Nullable String key,
      @Nullable IBinder value) {
    BundleImplApi18.putBinder(bundle, key, value);
  }
}
