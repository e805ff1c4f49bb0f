package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.ParsableByteArray;

import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

/** Simple reader for EBML headers. */
public final class EbmlReader {

  public final ParsableByteArray scratch;
  public int bytesRead;

  public EbmlReader() {
    scratch = new ParsableByteArray(8);
  }

  /**
   * Peeks and returns an unsigned variable length integer with a maximum length of 8 bytes.
   *
   * @param input The {@link ExtractorInput} from which to read.
   * @return The variable length integer, or {@link Long#MIN_VALUE} if its first byte is zero.
   * @throws IOException If reading from the input fails.
   */
  public final long readVarInt(ExtractorInput input) throws IOException {
    // The first byte's leading zero bits give how many more bytes follow. For example, 0x42 has
    // one leading zero, so the value is 0x02 followed by one more byte.
    input.peekFully(scratch.getData(), 0, 1);
    int firstByte = scratch.getData()[0] & 0xFF;
    // A zero byte has no marker bit, so the mask loop below would never stop.
    if (firstByte == 0) {
      return Long.MIN_VALUE;
    }
    int mask = 0x80;
    int length = 0;
    while ((firstByte & mask) == 0) {
      mask >>= 1;
      length++;
    }
    firstByte &= ~mask;
    input.peekFully(scratch.getData(), 1, length);
    int varint = firstByte;
    for (int i = 0; i < length; i++) {
      varint = (varint << 8) + (scratch.getData()[i + 1] & 0xFF);
    }
    // Only peeks happen here, so bytesRead is the sole record of how far parsing has got.
    bytesRead += length + 1;
    return varint;
  }

  /**
   * Sniffs an EBML header from the provided input.
   *
   * @param input The {@link ExtractorInput} from which to read.
   * @return True if EBML header was found and is valid.
   * @throws IOException If reading from the input fails.
   */
  public boolean sniffEbmlHeader(ExtractorInput input) throws IOException {
    long inputLength = input.getLength();
    // Search at most 1024 bytes, or the whole input if its length is known and smaller.
    int bytesToSearch =
        (int) (inputLength == -1L || inputLength > 1024L
            ? 1024L : inputLength);

    // Search for the EBML header's master element ID.
    input.peekFully(scratch.getData(), 0, 4);
    long tag = scratch.readUnsignedInt();
    // This counts the four bytes just peeked for the first tag.
    bytesRead = 4;
    while (tag != 0x1A45DFA3L) {
      if (++bytesRead == bytesToSearch) {
        return false;
      }
      input.peekFully(scratch.getData(), 0, 1);
      tag = (tag << 8) & ~0xFF | (scratch.getData()[0] & 0xFF);
    }

    // The first varint is the EBML header size.
    long headerSize = readVarInt(input);
    // headerSize counts bytes from this offset, just past the size varint.
    long start = bytesRead;
    if (headerSize == Long.MIN_VALUE || (inputLength != -1L
        && start + headerSize >= inputLength)) {
      return false;
    }

    // Parse the remaining header entries.
    while (bytesRead - start < headerSize) {
      long varint = readVarInt(input);
      if (varint == Long.MIN_VALUE) {
        return false;
      }
      long size = readVarInt(input);
      // Size must be non-negative and fit within an integer.
      if (size < 0 || size > Integer.MAX_VALUE) {
        return false;
      }
      if (size != 0) {
        // Skip the element's data.
        int sizeInt = (int) size;
        input.advancePeekPosition(sizeInt);
        bytesRead += sizeInt;
      }
    }
    // An entry that runs past the declared header end makes the sniff fail.
    return bytesRead == start + headerSize;
  }

}
