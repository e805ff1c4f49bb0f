package com.chuanglan.shanyan_sdk;

import androidx.core.util.ObjectsCompat;

import androidx.annotation.Nullable;

/**
 * An exception thrown when an operation has been canceled.
 */
public class OperationCanceledException2 extends RuntimeException {
  public OperationCanceledException2() {
    // Passes null so the constructor below applies the default text.
    this(null);
  }

  public OperationCanceledException2(@Nullable String message) {
    // orDefault chooses between the given message and the fixed canceled text.
    super(ObjectsCompat.toString(message, "The operation has been canceled."));
  }
}
