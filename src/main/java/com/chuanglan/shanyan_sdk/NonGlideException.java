/*
 * Unchecked wrapper marking a failure from code outside Glide, keeping the original as its cause.
 */
package com.chuanglan.shanyan_sdk;

public final class NonGlideException extends RuntimeException {
  private static final long serialVersionUID = -7530898992688511851L;

  public NonGlideException(Throwable cause) {
    super("Unexpected exception thrown by non-Glide code", cause);
  }
}
