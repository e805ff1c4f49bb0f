package com.chuanglan.shanyan_sdk;

/**
 * Encodes Codabar contents into a pattern of bars.
 */
public final class CodabarWriter extends LinearBarcodeWriter {

  public static final char[] START_STOP_GUARDS_A = new char[]{'A', 'B', 'C', 'D'};
  public static final char[] START_STOP_GUARDS_B = new char[]{'T', 'N', '*', 'E'};
  public static final char[] SEPARATOR_CHARS = new char[] {'/', ':', '+', '.'};

  public static final char DEFAULT_GUARD = START_STOP_GUARDS_A[0];

  @Override
  public boolean[] encodeContents(String contents) {
    // The start character and the end character are decided to be any A, B, C and D.
    int length = contents.length();
    // Empty or one-character input is wrapped as-is, so "" becomes "AA" and "5" becomes "A5A".
    if (length < 2) {
      // Add start/stop guards
      contents = DEFAULT_GUARD + contents + DEFAULT_GUARD;
    } else {
      // Verify start/stop guards.
      char first = Character.toUpperCase(contents.charAt(0));
      char last = Character.toUpperCase(contents.charAt(length - 1));
      // Guards are matched case-insensitively, and both ends must come from the same set: A-D, or
      // T N * E.
      boolean startsNormal = CodabarTables.contains(START_STOP_GUARDS_A, first);
      boolean endsNormal = CodabarTables.contains(START_STOP_GUARDS_A, last);
      boolean startsAlt = CodabarTables.contains(START_STOP_GUARDS_B, first);
      boolean endsAlt = CodabarTables.contains(START_STOP_GUARDS_B, last);
      if (startsNormal) {
        if (!endsNormal) {
          throw new IllegalArgumentException("Invalid start/end guards: " + contents);
        }
        // else already has valid start/stop
      } else if (startsAlt) {
        if (!endsAlt) {
          throw new IllegalArgumentException("Invalid start/end guards: " + contents);
        }
        // else already has valid start/stop
      } else {
        // does not start with valid start/stop
        if (endsNormal || endsAlt) {
          throw new IllegalArgumentException("Invalid start/end guards: " + contents);
        }
        // add start/stop
        contents = DEFAULT_GUARD + contents + DEFAULT_GUARD;
      }
    }

    // Verify inner characters and calculate encoded length
    int resultLength = 20;
    // 20 covers the two guards at 10 modules each, and each inner character adds its own width.
    // Example "A12B": 20 + 9 + 9 = 38.
    for (int i = 1; i < contents.length() - 1; i++) {
      if (Character.isDigit(contents.charAt(i)) || contents.charAt(i) == '-' || contents.charAt(i) == '$') {
        resultLength += 9;
      } else if (CodabarTables.contains(SEPARATOR_CHARS, contents.charAt(i))) {
        resultLength += 10;
      } else {
        throw new IllegalArgumentException("Cannot encode : '" + contents.charAt(i) + '\'');
      }
    }
    // One narrow gap goes between neighbours, so "A12B" gets 38 + 3 = 41 modules.
    boolean[] result = new boolean[resultLength + (contents.length() - 1)];

    int position = 0;
    for (int index = 0; index < contents.length(); index++) {
      char c = Character.toUpperCase(contents.charAt(index));
      // Only the end positions are remapped, so alternate guards are encoded with the A-D
      // patterns.
      if (index == 0 || index == contents.length() - 1) {
        // Alternative start/end chars are mapped to their A-D equivalents.
        switch (c) {
        case 'T':
          c = 'A';
          break;
        case 'N':
          c = 'B';
          break;
        case '*':
          c = 'C';
          break;
        case 'E':
          c = 'D';
          break;
        default:
          break;
        }
      }
      int code = 0;
      for (int i = 0; i < CodabarTables.ALPHABET.length; i++) {
        // Found any, because I checked above.
        if (c == CodabarTables.ALPHABET[i]) {
          code = CodabarTables.ENCODINGS[i];
          break;
        }
      }
      boolean color = true;
      int counter = 0;
      int bit = 0;
      // Bits are read from bit 6 down, starting with a bar. A 0 bit gives one module and a 1 bit
      // gives two, so the width is 7 plus the set bits.
      while (bit < 7) { // A character consists of 7 digit.
        result[position] = color;
        position++;
        if (((code >> (6 - bit)) & 1) == 0 || counter == 1) {
          color = !color; // Flip
          bit++;
          counter = 0;
        } else {
          counter++;
        }
      }
      // No gap follows the last character, which is why the array holds length - 1 gaps.
      if (index < contents.length() - 1) {
        result[position] = false;
        position++;
      }
    }
    return result;
  }

}
