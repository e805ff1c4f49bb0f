/*
 * Turns an even-length digit string into ITF module widths. It writes a start pattern, then one
 * interleaved pattern per digit pair, then an end pattern. encode accepts only the ITF format and
 * passes everything else to the linear writer.
 */
package com.chuanglan.shanyan_sdk;

import java.util.Map;

/**
 * This object renders a ITF code as a {@link BitMatrix}.
 */
public final class ItfWriter extends LinearBarcodeWriter {

  public static final int[] START_PATTERN = {1, 1, 1, 1};
  public static final int[] END_PATTERN = {3, 1, 1};

  @Override
  public boolean[] encodeContents(String contents) {
    int length = contents.length();
    if (length % 2 != 0) {
      throw new IllegalArgumentException("The lenght of the input should be even");
    }
    if (length > 80) {
      throw new IllegalArgumentException(
          "Requested contents should be less than 80 digits long, but got " + length);
    }

    // Sized for the start and end patterns (4 + 5 = 9 modules) plus 9 modules per digit.
    boolean[] result = new boolean[9 + 9 * length];
    int pos = appendPattern(result, 0, START_PATTERN, true);
    for (int i = 0; i < length; i += 2) {
      // Character.digit returns -1 for a non-digit, and the PATTERNS lookup then fails with an
      // index error.
      int one = Character.digit(contents.charAt(i), 10);
      int two = Character.digit(contents.charAt(i + 1), 10);
      int[] encoding = new int[18];
      for (int j = 0; j < 5; j++) {
        encoding[j << 1] = ItfReader.PATTERNS[one][j];
        encoding[(j << 1) + 1] = ItfReader.PATTERNS[two][j];
      }
      pos += appendPattern(result, pos, encoding, true);
    }
    appendPattern(result, pos, END_PATTERN, true);

    return result;
  }

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
      Map<EncodeHintKey,?> hints) throws SdkException {
    if (format != BarcodeFormat.ITF) {
      throw new IllegalArgumentException("Can only encode ITF, but got " + format);
    }
    return super.encode(contents, format, width, height, hints);
  }
}
