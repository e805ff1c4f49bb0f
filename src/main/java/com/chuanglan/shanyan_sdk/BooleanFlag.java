/*
 * Holds one immutable boolean with value equality: two instances are equal only when both are
 * exactly BooleanFlag with the same flag, and hashCode maps true to 0 and false to 1.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

/** Wraps a boolean. */
@UnstableApi
public final class BooleanFlag {

  public static final BooleanFlag FALSE = new BooleanFlag(false);

  public final boolean flag;

  public BooleanFlag(boolean flag) {
    this.flag = flag;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BooleanFlag that = (BooleanFlag) o;
    return flag == that.flag;
  }

  @Override
  public int hashCode() {
    return flag ? 0 : 1;
  }
}
