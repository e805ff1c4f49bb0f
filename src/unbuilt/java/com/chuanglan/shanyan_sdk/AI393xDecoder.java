/*
 * Builds a readable element string from a bit row: a GTIN, then "(393d)" with d taken from two
 * bits at position 48, a zero-padded three-digit value from ten bits at position 50, then a
 * general-purpose field decoded from bit 60.
 */
package com.chuanglan.shanyan_sdk;

public final class AI393xDecoder extends Gs1Encoder {
  public AI393xDecoder(BitRow information) {
    super(information);
  }

  @Override
  public String parseInformation() throws NotFoundException, PreallocatedException {
    if (getInformation().getSize() < 48) {
      throw NotFoundException.getNotFoundInstance();
    }

    StringBuilder buff = new StringBuilder();

    appendGtin(buff, 8);

    int lastAIdigit = getGeneralDecoder().extractNumericValueFromBitArray(48, 2);
    buff.append("(393").append(lastAIdigit).append(')');

    int firstThreeDigits = getGeneralDecoder().extractNumericValueFromBitArray(50, 10);
    // Pads the value to three digits, so 7 becomes "007" and 45 becomes "045".
    if (firstThreeDigits / 100 == 0) {
      buff.append('0');
    }
    if (firstThreeDigits / 10 == 0) {
      buff.append('0');
    }
    buff.append(firstThreeDigits);

    String generalInformation = getGeneralDecoder().decodeGeneralPurposeField(60, null).getNewString();
    buff.append(generalInformation);

    return buff.toString();
  }
}
