package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.Assertions;

import androidx.media3.common.util.UnstableApi;

/** Wraps a byte array, providing methods that allow it to be read as a NAL unit bitstream. */
@UnstableApi
public final class NalUnitBitReader {
  public int bitOffset;
  public int byteOffset;
  public int limit;
  public byte[] data;

  /**
   * Creates an instance that wraps an array and sets it as the source of data.
   *
   * @param data The array to wrap.
   * @param offset The offset of the first byte in {@code data} to read.
   * @param limit The limit (exclusive) of the data in {@code data}.
   */
  public NalUnitBitReader(byte[] data, int offset, int limit) {
    reset(data, offset, limit);
  }

  /**
   * The read position may sit exactly at limit only on a byte boundary, which means every byte has
   * been consumed.
   */
  public final void assertValidState() {
    boolean isValid =
        byteOffset >= 0
            && (byteOffset < limit || (byteOffset == limit && bitOffset == 0));
    Assertions.checkState(isValid);
  }

  /** Returns whether at least {@code numBits} bits are available for reading. */
  public boolean canReadBits(int numBits) {
    int tempByteOffset = byteOffset;
    int tempBitOffset = bitOffset;

    // Example: 13 bits from bitOffset 5 adds one byte and five bits, giving bit 10. That carries
    // to two bytes further on, at bitOffset 2.
    tempByteOffset += (numBits / 8);
    tempBitOffset += (numBits - (numBits / 8) * 8);
    if (tempBitOffset > 7) {
      tempByteOffset++;
      tempBitOffset -= 8;
    }
    // Scanning stops once the target is past limit, since the answer is already false.
    for (int i = byteOffset + 1; i <= tempByteOffset && tempByteOffset < limit; i++) {
      if (isEmulationPreventionByte(i)) {
        // Offset by an additional byte to ignore 0x03 emulation_prevention_three_byte
        tempByteOffset++;
        // After a 0x03 at i, positions i+1 and i+2 cannot be emulation bytes because data[i] is 3,
        // not 0, so they are not tested.
        i += 2;
      }
    }
    return tempByteOffset < limit || (tempByteOffset == limit && tempBitOffset == 0);
  }

  /** Returns whether there is enough data left for an unsigned exponential golomb code. */
  public boolean canReadExpGolombCodedNum() {
    int tempByteOffset = byteOffset;
    int tempBitOffset = bitOffset;

    int leadingZeros = 0;
    // Counts leading zeros by actually reading bits, then restores both offsets so the check
    // consumes nothing.
    while (byteOffset < limit && !readBit()) {
      leadingZeros++;
    }

    boolean isLimitExceeded = byteOffset == limit;

    byteOffset = tempByteOffset;
    bitOffset = tempBitOffset;
    // A code with n leading zeros takes 2n + 1 bits in total, counted from the restored start.
    return !isLimitExceeded && canReadBits(leadingZeros * 2 + 1);
  }

  /** Reads a single bit, returning {@code true} if it was set. Does not check the bounds. */
  public boolean readBit() {
    boolean returnValue = (data[byteOffset] & (0x80 >> bitOffset)) != 0;
    skipBit();
    return returnValue;
  }

  /**
   * Reads up to 32 bits, returning the bits in the least significant bits of the returned {@code
   * int}. Does not check the bounds.
   */
  public int readBits(int numBits) {
    int returnValue = 0;

    bitOffset += numBits;
    // Example: bitOffset 6 and numBits 10 give 16. One byte is shifted left by 8, the next byte
    // supplies the low 8 bits, and the mask keeps 10 of them.
    while (bitOffset > 8) {
      bitOffset -= 8;

      int value = (0xFF & data[byteOffset]) << bitOffset;
      returnValue |= value;

      byteOffset += (isEmulationPreventionByte(byteOffset + 1)) ? 2 : 1;
    }

    int value = (0xFF & data[byteOffset]) >> (8 - bitOffset);
    returnValue |= value;

    returnValue &= -1 >>> (32 - numBits);

    if (bitOffset == 8) {
      bitOffset = 0;
      byteOffset += (isEmulationPreventionByte(byteOffset + 1)) ? 2 : 1;
    }
    assertValidState();

    return returnValue;
  }

  public final int readExpGolombCodedNum() {
    int leadingZeros = 0;
    while (!readBit()) {
      leadingZeros++;
    }
    // Example: bits 00101 give two zeros, then readBits(2) returns 1, so the result is 3 + 1 = 4.
    // The guard avoids readBits(0): its mask -1 >>> 32 keeps all 32 bits, because Java uses only
    // the low five bits of a shift distance.
    return (1 << leadingZeros) - 1 + (leadingZeros > 0 ? readBits(leadingZeros) : 0);
  }

  /** Reads an signed exponential Golomb code, returning the result. */
  public int readSignedExpGolombCodedInt() {
    int codeNum = readExpGolombCodedNum();
    // Maps codeNum 0, 1, 2, 3, 4 to 0, 1, -1, 2, -2.
    int value = ((codeNum % 2) == 0 ? -1 : 1) * ((codeNum + 1) / 2);
    return value;
  }

  /** Reads an unsigned exponential Golomb code, returning the result. */
  public int readUnsignedExpGolombCodedInt() {
    return readExpGolombCodedNum();
  }

  /**
   * Sets the data, the offset of the next byte to read and the limit.
   *
   * @param data The array to read data from.
   * @param offset The offset in {@code data} to read from.
   * @param limit The limit (exclusive) of the data in {@code data}.
   */
  public void reset(byte[] data, int offset, int limit) {
    this.data = data;
    byteOffset = offset;
    this.limit = limit;
    bitOffset = 0;
    assertValidState();
  }

  /**
   * Returns whether the byte at the specified {@code index} corresponds to a
   * 'emulation_prevention_three_byte': a 0x03 byte preceded by two 0x00 bytes.
   *
   * @param index The index of a byte in `data`.
   */
  public final boolean isEmulationPreventionByte(int index) {
    // Two earlier bytes are needed for the test, so indexes 0 and 1 never match.
    if (!(2 <= index && index < limit)) { // Out of bounds
      return false;
    }
    return data[index] == 3 && data[index - 2] == 0 && data[index - 1] == 0;
  }

  /** Skips a single bit. Does not check the bounds. */
  public void skipBit() {
    bitOffset = (bitOffset + 1) % 8;
    if (bitOffset == 0) {
      byteOffset += (isEmulationPreventionByte(byteOffset + 1)) ? 2 : 1;
    }
    assertValidState();
  }

  /** Skips {@code numBits} bits. Does not check the bounds. */
  public void skipBits(int numBits) {
    int oldByteOffset = byteOffset;
    byteOffset += (numBits / 8);
    bitOffset += (numBits - (numBits / 8) * 8);
    if (bitOffset > 7) {
      byteOffset++;
      bitOffset -= 8;
    }
    for (int i = oldByteOffset + 1; i <= byteOffset; i++) {
      if (isEmulationPreventionByte(i)) {
        // Offset by an additional byte to ignore 0x03 emulation_prevention_three_byte
        byteOffset++;
        i += 2;
      }
    }
    assertValidState();
  }
}
