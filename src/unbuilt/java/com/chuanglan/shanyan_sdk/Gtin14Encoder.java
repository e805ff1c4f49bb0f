package com.chuanglan.shanyan_sdk;

/**
 * Decodes a GTIN-14 value into a string starting with the "(01)" application identifier.
 */
public final class Gtin14Encoder extends Gs1Encoder {

  public Gtin14Encoder(BitRow row) {
    super(row);
  }

  @Override
  public String encode() throws NotFoundException, PreallocatedException {
    StringBuilder sb = new StringBuilder();
    sb.append("(01)");
    // Index 4, just past "(01)", where the numeric digits begin; later digits are placed relative
    // to it.
    int checkDigitIndex = sb.length();
    sb.append(getDecoder().extractNumericValue(4, 4));
    appendEncodedNumbers(sb, 8, checkDigitIndex);
    return getDecoder().decodeAllCodes(sb, 0x30);
  }
}
