package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.Assertions;

import androidx.media3.common.util.UnstableApi;

/**
 * Reads bits least significant first within each byte, then moves on to the next byte.
 */
@UnstableApi
public final class BitReader {

  public final byte[] data;
  public final int byteLimit;

  public int byteOffset;
  public int bitOffset;

  /** Creates a reader wrapping the given {@code byte[]}. */
  public BitReader(byte[] data) {
    this.data = data;
    byteLimit = data.length;
  }

  /** Asserts that the current {@link #getPosition() position} is valid. */
  public final void assertValidOffset() {
    // It is fine for position to be at the end of the array, but no further.
    Assertions.checkState(
        byteOffset >= 0
            && (byteOffset < byteLimit || (byteOffset == byteLimit && bitOffset == 0)));
  }

  public int getPosition() {
    return byteOffset * 8 + bitOffset;
  }

  public boolean readBit() {
    boolean returnValue = (data[byteOffset] >> bitOffset & 0x1) == 1;
    skipBits(1);
    return returnValue;
  }

  /** Reads {@code numBits} bits, least significant bit first. */
  public int readBits(int numBits) {
    int tempByteOffset = byteOffset;
    int bitsRead = Math.min(numBits, 8 - bitOffset);
    // Example: bitOffset 3, numBits 7 takes bits 3 to 7 of this byte (5 bits), then the next byte
    // shifted left by 5.
    int returnValue = ((data[tempByteOffset++] & 0xFF) >> bitOffset) & (0xFF >> (8 - bitsRead));
    while (bitsRead < numBits) {
      returnValue |= (data[tempByteOffset++] & 0xFF) << bitsRead;
      bitsRead += 8;
    }

    skipBits(numBits);

    // Keeps only the low numBits bits; numBits 32 keeps all of them.
    return returnValue & (-1 >>> (32 - numBits));
  }

  public void skipBits(int n) {
    byteOffset += (n / 8);
    // This adds n % 8; n = 13 moves one byte and five bits, carrying into the next byte if past
    // bit 7.
    bitOffset += (n - (n / 8) * 8);
    if (bitOffset > 7) {
      byteOffset++;
      bitOffset -= 8;
    }

    // Throws once the position passes the end; a position exactly at the end is still allowed.
    assertValidOffset();
  }
}
