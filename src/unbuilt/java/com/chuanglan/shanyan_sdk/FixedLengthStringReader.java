/*
 * Decodes a fixed-length bit row by appending the output of two base-class helpers, in order, to
 * one string. A row whose size is not 60 raises NotFoundException before anything is appended.
 */
package com.chuanglan.shanyan_sdk;

public abstract class FixedLengthStringReader extends PaddedCodeWriter {

  public FixedLengthStringReader(BitRow dataBitMatrix) {
    super(dataBitMatrix);
  }

  @Override
  public String decode() throws NotFoundException {
    // only 60-bit inputs are handled
    if (getBits().getSize() != 60) {
      throw NotFoundException.getInstance();
    }

    StringBuilder result = new StringBuilder();
    appendDigits(result, 5);
    appendFormatted(result, 45, 15);
    return result.toString();
  }
}
