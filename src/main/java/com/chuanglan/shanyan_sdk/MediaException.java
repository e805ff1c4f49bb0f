/*
 * Exception type that passes a message, a cause, or both straight to the MediaParseException
 * constructors. It is marked as unstable media3 API.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public class MediaException extends MediaParseException {
  public MediaException(String message) {
    super(message);
  }

  public MediaException(@Nullable Throwable cause) {
    super(cause);
  }

  public MediaException(String message, @Nullable Throwable cause) {
    super(message, cause);
  }
}
