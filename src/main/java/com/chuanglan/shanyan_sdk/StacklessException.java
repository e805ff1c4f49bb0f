package com.chuanglan.shanyan_sdk;

public abstract class StacklessException extends Exception {

  /**
   * True when running under the Surefire test runner.
   */
  public static final boolean IS_UNIT_TEST = System.getProperty("surefire.test.class.path") != null;

  public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

  public StacklessException() {
    super();
  }

  public StacklessException(Throwable cause) {
    super(cause);
  }

  /**
   * Returning this without calling super skips stack capture. The method is final so subclasses
   * cannot bring the capture back.
   */
  @Override
  public final Throwable fillInStackTrace() {
    return this;
  }
}
