/*
 * Holds one mutable enabled flag, needs API 21, and offers a library-group factory that builds a
 * disabled instance.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

@RequiresApi(21)
public final class ToggleState {

  public boolean enabled;

  public ToggleState(boolean enabled) {
    this.enabled = enabled;
  }

  @NonNull
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public static ToggleState createDisabled() {
    return new ToggleState(false);
  }
}
