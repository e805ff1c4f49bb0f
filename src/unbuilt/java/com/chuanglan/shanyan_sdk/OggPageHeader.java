package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;

import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

/**
 * Holds the fields of one page header and is reused for each page, so populate must reset it
 * first.
 */
public final class OggPageHeader {

  /**
   * The loop below indexes this array up to pageSegmentCount, so that count must not exceed 255.
   */
  public final int[] laceValues = new int[255];
  public final ParsableByteArray scratch = new ParsableByteArray(255);

  public int type;
  public int revision;
  public long granulePosition;
  public long streamSerialNumber;
  public long pageSequenceNumber;
  public long pageChecksum;
  public int pageSegmentCount;
  public int headerSize;
  public int payloadSize;

  /**
   * Resets all fields and reads a page header from the {@code input}.
   *
   * @param input The {@link ExtractorInput} to read data from.
   * @param quiet Whether to return {@code false} rather than throwing an exception if a page header
   *     cannot be read.
   * @return Whether the page header was peeked successfully.
   * @throws IOException If reading data fails or the stream is invalid.
   */
  public boolean populate(ExtractorInput input, boolean quiet)
      throws IOException {
    // The reset is required because payloadSize is accumulated with += below.
    reset();

    // Read the page header, starting from the "OggS" identifier.
    scratch.Q(27);
    // A wrong capture pattern returns false even when quiet is false. Only the revision check throws.
    if (!ExtractorInputUtil.tryPeekFully(input, scratch.e(), 0, 27,
        quiet) || scratch.J() != 1332176723L) {
      return false;
    }

    // Read the remaining header fields.
    revision = scratch.H();
    // Only revision 0 is accepted.
    if (revision != 0) {
      if (quiet) {
        return false;
      }
      throw BitstreamException.d("unsupported bit stream revision");
    }
    type = scratch.H();
    granulePosition = scratch.v();
    streamSerialNumber = scratch.x();
    pageSequenceNumber = scratch.x();
    pageChecksum = scratch.x();
    pageSegmentCount = scratch.H();
    // For example, 3 segments give a header of 27 + 3 = 30 bytes.
    headerSize = 27 + pageSegmentCount;

    // Read the lacing values, which determine the length of each packet.
    scratch.Q(pageSegmentCount);
    if (!ExtractorInputUtil.tryPeekFully(input, scratch.e(), 0, pageSegmentCount, quiet)) {
      return false;
    }
    for (int i = 0; i < pageSegmentCount; i++) {
      laceValues[i] = scratch.H();
      // For example, lace values 255, 255 and 10 give a payloadSize of 520. Entries at or beyond
      // pageSegmentCount are left over from earlier pages.
      payloadSize += laceValues[i];
    }

    return true;
  }

  /** Resets all header fields to their initial values. */
  public void reset() {
    type = 0;
    revision = 0;
    granulePosition = 0;
    streamSerialNumber = 0;
    pageSequenceNumber = 0;
    pageChecksum = 0;
    pageSegmentCount = 0;
    headerSize = 0;
    payloadSize = 0;
  }

  /**
   * Skips to the next page without a search limit.
   *
   * @param input The {@link ExtractorInput} to skip data from.
   * @return Whether a next page was found.
   * @throws IOException If skipping data fails.
   */
  public boolean skipToNextPage(ExtractorInput input)
      throws IOException {
    return skipToPageWithinLimit(input, -1);
  }

  /**
   * Skips to the next page, according to the {@code limit} provided. A {@code limit} of -1 searches
   * without bound; otherwise the search stops at the {@code limit} position.
   *
   * @param input The {@link ExtractorInput} to skip data from.
   * @return True if a next page was found, false otherwise
   * @throws IOException If skipping data fails.
   */
  public boolean skipToPageWithinLimit(ExtractorInput input, long limit)
      throws IOException {
    // The caller must have no outstanding peek, because the search reads ahead from the current
    // position.
    Assertions.a(input.getPosition() == input.getPeekPosition());
    scratch.Q(4);
    // Adding 4 makes sure the whole 4-byte pattern fits before the limit.
    while ((limit == -1 || (input.getPosition() + 4) < limit)
        && ExtractorInputUtil.tryPeekFully(input, scratch.e(), 0, 4, true)) {
      scratch.U(0);
      if (scratch.J() == 1332176723L) {
        // On a match, the input stays at the start of the page for a following populate.
        input.resetPeekPosition();
        return true;
      } else {
        input.skipFully(1);
      }
    }
    // With no match, the rest of the input up to the limit or its end is consumed before returning
    // false.
    while ((limit == -1 || input.getPosition() < limit) && input.skip(1) != -1) {
      // Do nothing.
    }
    return false;
  }

}
