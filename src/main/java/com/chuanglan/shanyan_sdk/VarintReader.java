package com.chuanglan.shanyan_sdk;

import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

public final class VarintReader {

  /**
   * Eight bytes hold the longest varint accepted, length 8.
   */
  public final byte[] buffer = new byte[8];

  // Marker to indicate the number of bytes used for the varint encoding of an element
  public final static long[] VARINT_MASKS = {
      0x80L,
      0x40L,
      0x20L,
      0x10L,
      0x08L,
      0x04L,
      0x02L,
      0x01
  };

  /**
   * 0 means the next call reads a first byte. 1 means the length is known and only the remaining
   * bytes are pending.
   */
  public int readState;
  public int varintLength;

  // Returns the number of bytes used for the varint encoding of the last start value read (including the marker
  // bits)
  public int getVarintLength() {
    return varintLength;
  }

  /**
   * Reads the next varint from the supplied {@link ExtractorInput}.
   *
   * @param input The {@link ExtractorInput} to read from.
   * @param allowEndOfInput True if encountering the end of the input having read no data is allowed,
   *     and should result in -1 being returned.
   * @param removeMarkerBit Whether to remove the size marker bit from the result
   * @param maxAllowedLength The maximum allowed varint byte size.
   * @return The next value in the long form, or -2 if the varint is longer than allowed
   * @throws IOException If an error occurs reading from the input.
   */

  public long readVarint(
      ExtractorInput input,
      boolean allowEndOfInput,
      boolean removeMarkerBit,
      int maxAllowedLength
  ) throws IOException {
    // If reading the remaining bytes throws, readState stays 1, so a retry resumes after the first
    // byte instead of rereading it.
    if (readState == 0) {
      if (!input.readFully(buffer, /* offset= */ 0, /* length= */ 1, allowEndOfInput)) {
        return -1;
      }
      // The length is the position of the highest set bit; for example, first byte 0x1A (0001
      // 1010) gives length 4.
      varintLength = lengthFromFirstByte(buffer[0] & 0xFF);

      if (varintLength == -1) {
        throw new IllegalStateException("No valid varint length mask found");
      }

      readState = 1;
    }

    // A varint longer than allowed returns -2 with the state reset. Its first byte is consumed and
    // the rest are left unread.
    if (varintLength > maxAllowedLength) {
      readState = 0;
      return -2L;
    }

    if (varintLength != 1) {
      input.readFully(buffer, /* offset= */ 1, /* length= */ varintLength - 1);
    }
    readState = 0;
    return assembleValue(buffer, varintLength, removeMarkerBit);
  }

  /**
   * Resets the reader to its initial state.
   */
  public void reset() {
    readState = 0;
    varintLength = 0;
  }

  /**
   * Extract the value from array of bytes and filter out
   * the varint marker bit if required
   *
   * @param buffer Array of bytes containing encoded value
   * @param varintLength The length of EBML Element ID or Size in bytes
   * @param removeMarkerBit Whether to remove the varint marker bit
   * @return Extracted value
   */

  public static long assembleValue(byte[] buffer, int varintLength, boolean removeMarkerBit) {
    long value = buffer[0] & 0xFF;
    if (removeMarkerBit) {
      // Example for length 4: 0x1A & ~0x10 = 0x0A, then three more bytes are shifted in.
      value &= ~VARINT_MASKS[varintLength - 1];
    }

    for (int i = 1; i < varintLength; i++) {
      value = (value << 8) | (buffer[i] & 0xFF);
    }
    return value;
  }

  /**
   * Calculates the length of the VINT based on the first byte
   *
   * @param firstByteValue The first byte value interpreted as unsigned
   * @return The length of the VINT, or -1 if no marker bit is set
   */

  public static int lengthFromFirstByte(int firstByteValue) {
    for (int i = 0; i < VARINT_MASKS.length; i++) {
      long mask = VARINT_MASKS[i];
      if ((firstByteValue & mask) != 0)
        return i + 1;
    }
    // Only a zero first byte gets here.
    return -1;
  }
}
