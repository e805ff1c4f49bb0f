/*
 * Static helpers for ExtractorInput that report end of input as a false or short result instead of
 * an EOFException. A condition check turns a failed test into a ParserException for a malformed
 * container.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.common.ParserException;

import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.extractor.ExtractorInput;

import java.io.EOFException;
import java.io.IOException;

import org.checkerframework.dataflow.qual.Pure;

@UnstableApi
public final class ExtractorInputUtil {

  /**
   * Throws only when condition is false; the exception has the given message and no cause.
   */
  @Pure
  public static void checkCondition(boolean condition, @Nullable String message)
      throws ParserException {
    if (!condition) {
      throw ParserException.createForMalformedContainer(message, null);
    }
  }

  /**
   * If allowEndOfInput is true, an EOFException becomes false. Otherwise it is rethrown. In all
   * other cases peekFully's own return value is passed through.
   */
  public static boolean tryPeekFully(
      ExtractorInput input, byte[] data, int offset, int length, boolean allowEndOfInput)
      throws IOException {
    try {
      return input.peekFully(data, offset, length, allowEndOfInput);
    } catch (EOFException e) {
      if (allowEndOfInput) {
        return false;
      }
      throw e;
    }
  }

  /**
   * Keeps peeking until maxLength bytes are gathered or peek returns C.LENGTH_UNSET. For example,
   * with maxLength 10, peeks of 4 and then 6 bytes return 10. An early end after 4 bytes returns
   * 4.
   */
  public static int peekUpTo(ExtractorInput input, byte[] target, int offset, int maxLength)
      throws IOException {
    int peekedBytes = 0;
    while (peekedBytes < maxLength) {
      int count = input.peek(target, offset + peekedBytes, maxLength - peekedBytes);
      if (count == C.LENGTH_UNSET) {
        break;
      }
      peekedBytes += count;
    }
    return peekedBytes;
  }

  /**
   * Returns false instead of throwing when the input ends before length bytes are read.
   */
  public static boolean tryReadFully(ExtractorInput input, byte[] data, int offset, int length)
      throws IOException {
    try {
      input.readFully(data, offset, length);
    } catch (EOFException e) {
      return false;
    }
    return true;
  }

  public static boolean trySkipFully(ExtractorInput input, int length) throws IOException {
    try {
      input.skipFully(length);
    } catch (EOFException e) {
      return false;
    }
    return true;
  }
}
