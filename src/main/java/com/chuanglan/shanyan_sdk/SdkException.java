package com.chuanglan.shanyan_sdk;

/**
 * Checked exception: callers must catch or declare it.
 */
public final class SdkException extends Exception {

  public SdkException() {
    super();
  }

  public SdkException(String message) {
    super(message);
  }

  /**
   * Constructs an instance with the given cause.
   *
   * @param cause the cause
   */
  public SdkException(Throwable cause) {
    super(cause);
  }
}
