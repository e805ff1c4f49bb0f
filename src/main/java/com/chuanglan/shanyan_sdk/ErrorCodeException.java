/*
 * Checked exception that carries an integer code alongside the message and cause, readable through
 * the public field or getCode().
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(value = 21)
public class ErrorCodeException extends Exception {

  public final int code;

  public ErrorCodeException(int code, @NonNull String message, @Nullable Throwable cause) {
    super(message, cause);
    this.code = code;

  }

  public int getCode() {
    return code;
  }
}
