/*
 * Adds a message and an optional API code to BaseResult's status code; hasCode tells whether an
 * API code was given.
 */
package com.chuanglan.shanyan_sdk;

public final class ApiResult2 extends BaseResult {

  public final int code;
  public final String message;
  public final boolean hasCode;

  /**
   * Here code stays 0 and hasCode stays false; the first argument reaches only BaseResult.
   */
  public ApiResult2(int code, String message) {
    super(code);
    this.message = message;
    this.hasCode = false;
    this.code = 0;
  }

  public String getMessage() {
    return message;
  }

  public int getCode() {
    return code;
  }

  public boolean isCodeSet() {
    return hasCode;
  }

  public ApiResult2(int statusCode, String message, int apiCode) {
    super(statusCode);
    this.hasCode = true;
    this.code = apiCode;
    this.message = message;
  }
}
