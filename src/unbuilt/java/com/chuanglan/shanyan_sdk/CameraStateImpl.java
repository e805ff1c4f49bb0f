/*
 * Holds an immutable camera state made of a required type and an optional error, with value-based
 * equality and hashing. The constructor rejects a null type, so getType never returns null. equals
 * accepts any CameraState implementation and compares through its getters.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CameraStateImpl extends CameraState {
  public final CameraState.Type type;
  public final CameraState.StateError error;

  public CameraStateImpl(CameraState.Type type, @Nullable CameraState.StateError error) {
    // Fails early so that the type.equals and type.hashCode calls below cannot hit null.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.error = error;
  }

  @Override
  @Nullable
  public CameraState.StateError getError() {
    return error;
  }

  @Override
  @NonNull
  public CameraState.Type getType() {
    return type;
  }

  @Override
  public String toString() {
    return "CameraState{"
        + "type=" + type + ", "
        + "error=" + error
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparing through getters lets an instance equal another CameraState implementation that has
    // the same type and error.
    if (o instanceof CameraState) {
      CameraState that = (CameraState) o;
      return this.type.equals(that.getType())
          && (this.error == null ? that.getError() == null : this.error.equals(that.getError()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields with multiply-by-1000003 and XOR steps; a null error contributes 0,
    // matching equals, which treats two null errors as equal.
    int h = 1;
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= (error == null) ? 0 : error.hashCode();
    return h;
  }
}
