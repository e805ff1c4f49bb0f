package com.chuanglan.shanyan_sdk;

/** An exception that wraps another Throwable. */
public class WrappedException extends RuntimeException {
  /**
   * The message becomes the cause's toString(), or null when the cause is null.
   */
  public WrappedException(Throwable cause) {
    super(cause);
  }
}
