/*
 * Builds a GTIN from a bit row: a leading 9, then four 10-bit numeric blocks each written as at
 * least three digits, then a mod-10 check digit over the first 13 digits.
 */
package com.chuanglan.shanyan_sdk;

/**
 * <p>Appends an AI (01) GTIN followed by its computed check digit.</p>
 *
 */
public abstract class Gs1Encoder extends ExpandedFieldDecoder {

  public Gs1Encoder(BitRow bitRow) {
    super(bitRow);
  }

  public static void appendCheckDigit(StringBuilder buf, int offset) {
    int checkDigit = 0;
    // Even positions weigh 3 and odd positions weigh 1. Example: "9000000000000" sums to 27, and
    // 10 - 7 gives 3.
    for (int i = 0; i < 13; i++) {
      int digit = buf.charAt(i + offset) - '0';
      checkDigit += (i & 0x01) == 0 ? 3 * digit : digit;
    }
    checkDigit = 10 - (checkDigit % 10);
    // A sum ending in 0 gives 10, which is written as 0.
    if (checkDigit == 10) {
      checkDigit = 0;
    }
    buf.append(checkDigit);
  }

  public final void appendGtin(StringBuilder buf, int currentPos) {
    buf.append("(01)");
    int initialPosition = buf.length();
    buf.append('9');

    appendEncodedNumbers(buf, currentPos, initialPosition);
  }

  public final void appendEncodedNumbers(StringBuilder buf, int currentPos, int initialPosition) {
    for (int i = 0; i < 4; ++i) {
      int currentBlock = getGeneralDecoder().extractNumericValue(currentPos + 10 * i, 10);
      // Pads small blocks with leading zeros, for example 7 becomes "007" and 42 becomes "042".
      if (currentBlock / 100 == 0) {
        buf.append('0');
      }
      if (currentBlock / 10 == 0) {
        buf.append('0');
      }
      buf.append(currentBlock);
    }
    appendCheckDigit(buf, initialPosition);
  }

}
