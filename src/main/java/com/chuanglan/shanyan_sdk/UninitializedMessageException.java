package com.chuanglan.shanyan_sdk;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

/**
 * Thrown when a protocol message is missing required fields.
 */
public class UninitializedMessageException extends RuntimeException {

  /**
   * The lite runtime cannot tell which fields are missing, so this constructor always leaves
   * missingFields null.
   */
  public UninitializedMessageException(final MessageLite message) {
    super("Message was missing required fields.  (Lite runtime could not " +
          "determine which fields were missing)."
    );
    missingFields = null;
  }

  public final List<String> missingFields;

  /**
   * Get an {@code InvalidProtocolBufferException} representing this
   * exception.
   */
  public InvalidProtocolBufferException asInvalidProtocolBufferException() {
    // The result carries only the message text, not this exception as its cause.
    return new InvalidProtocolBufferException(getMessage());
  }
}
