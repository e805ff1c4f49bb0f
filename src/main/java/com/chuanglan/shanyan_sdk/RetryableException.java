/*
 * Carries an integer error code on an unchecked exception, with or without a wrapped cause.
 */
package com.chuanglan.shanyan_sdk;

public class RetryableException extends RuntimeException {
  public int errorCode;
  public RetryableException(Throwable throwable, int errorCode) {
    super(throwable);
    this.errorCode = errorCode;
  }

  public RetryableException(int errCode) {
    errorCode = errCode;
  }

  public int getErrorCode() {
    return errorCode;
  }

  /**
   * Only codes 1, 2 and 3 count as retryable; any other value gives false.
   */
  public boolean isRetryable() {
    int errCode = getErrorCode();
    return errCode == 1 ||
            errCode == 2 ||
            errCode == 3;
  }
}
