package com.chuanglan.shanyan_sdk;

/**
 * Wraps an exception thrown by an Executor.
 */
public class ExecutorException extends RuntimeException {

  /**
   * Unchecked, so callers need not declare it; the thrown exception stays available as the cause.
   */
  public ExecutorException(Exception cause) {
    super("An exception was thrown by an Executor", cause);
  }
}
