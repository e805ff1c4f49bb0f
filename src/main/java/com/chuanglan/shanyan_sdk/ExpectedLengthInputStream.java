package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A {@link FilterInputStream} that checks that exactly the number of bytes specified in the given
 * content length have been read before completing and otherwise throws {@link IOException}.
 */
public final class ExpectedLengthInputStream extends FilterInputStream {
  public final long expectedLength;
  public int bytesRead;

  @NonNull
  public static InputStream wrap(@NonNull InputStream other, long expectedLength) {
    return new ExpectedLengthInputStream(other, expectedLength);
  }

  public ExpectedLengthInputStream(@NonNull InputStream other, long expectedLength) {
    super(other);
    this.expectedLength = expectedLength;
  }

  /**
   * Adds a non-negative count to the running total and returns it unchanged. On -1 it throws if
   * fewer than expectedLength bytes arrived, e.g. expected 100, read 60, then end of stream fails.
   */
  public final int countBytes(int read) throws IOException  {
    if (read >= 0) {
      bytesRead += read;
    } else {
      // A -1 may be returned if we've read all the bytes provided by this stream which may be less
      // than expectedLength (but we still want to fail at that point). Hence check if we've
      // actually read all the bytes we expected to here. This allows InputStreams to signal that
      // they've run out of bytes using -1, and still allows us to determine if they've provided
      // less than expectedLength bytes.
      long expected = (expectedLength - bytesRead);
      if (expected > 0) {
        throw new IOException("Failed to read all expected data"
            + ", expected: " + expectedLength
            + ", but read: " + bytesRead);
      }
    }
    return read;
  }

  @Override
  public synchronized int available() throws IOException {
    // Reports the larger of the bytes still expected and what the wrapped stream reports, e.g. 100
    // expected, 30 read, 5 available gives 70.
    return (int) Math.max(expectedLength - bytesRead, in.available());
  }

  @Override
  public synchronized int read() throws IOException {
    int read = super.read();
    // A single byte counts as 1 and end of stream as -1, so the same end check applies.
    countBytes(read >= 0 ? 1 : -1);
    return read;
  }

  @Override
  public int read(@NonNull byte[] buffer) throws IOException {
    // Routed through the three-argument overload so the count is updated there only once.
    return read(buffer, 0 /*byteOffset*/, buffer.length /*byteCount*/);
  }

  @Override
  public synchronized int read(@NonNull byte[] buffer, int byteOffset, int byteCount) throws IOException {
    return countBytes(super.read(buffer, byteOffset, byteCount));
  }
}
